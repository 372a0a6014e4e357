package rose8.dinihikayelersesliinternetsiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device stand-in under Robolectric: its media player learns each raw clip's real length from
 * the WAV file, the launcher activity is resolved from the manifest, and started activities are
 * opened as Android would open them.
 */
final class Device {
    private Device() {
    }

    /** Starts the app at its launcher, as a tap on its icon does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            try (AudioInputStream audio = AudioSystem.getAudioInputStream(
                    new BufferedInputStream(context.getResources().openRawResource(id)))) {
                int millis = (int) (audio.getFrameLength() * 1000 / audio.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(
                        DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + id),
                        new ShadowMediaPlayer.MediaInfo(millis, 0));
            }
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        return open(intent);
    }

    /** Starts the app and taps the story's row in the list; returns the player it opens. */
    static RealMain openStory(int story) throws Exception {
        Activity list = launch();
        ListView rows = list.findViewById(R.id.list);
        rows.performItemClick(null, story, story);
        return (RealMain) follow(list);
    }

    /** Opens the activity that {@code from} last started. */
    static Activity follow(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
