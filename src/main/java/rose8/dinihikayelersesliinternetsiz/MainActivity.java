package rose8.dinihikayelersesliinternetsiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Story list, the launcher. Its layout lists the 46 titles in index order; a tap chooses the story
 * and opens the player.
 */
public class MainActivity extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RealMain.numre = position;
                Intent intent = new Intent(MainActivity.this, RealMain.class);
                startActivity(intent);
            }
        });
    }
}
