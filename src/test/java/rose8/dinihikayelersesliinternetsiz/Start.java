package rose8.dinihikayelersesliinternetsiz;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app at its launcher with Robolectric as the device, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity launcher = Device.launch();
        ListView rows = launcher.findViewById(R.id.list);
        System.out.println(launcher.getClass().getSimpleName() + ": " + launcher.getTitle());
        for (int row = 0; row < rows.getCount(); row++) {
            System.out.println(row + "  " + rows.getItemAtPosition(row));
        }
    }
}
