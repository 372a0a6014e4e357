/*
 * Checks the list screen, both as the launcher and as the screen that the player's list button and
 * device back key open, using Device to follow each started activity. After the list's back press,
 * the tests keep using the same player object, as when the user returns to it.
 */
package rose8.dinihikayelersesliinternetsiz;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The list: the launcher, and where the player's list and back buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherListsStoriesAndTapOpensOne() throws Exception {
        MainActivity list = (MainActivity) Device.launch();
        ListView rows = list.findViewById(R.id.list);
        // One row for each of the 46 stories, indexes 0 to 45.
        assertEquals(46, rows.getAdapter().getCount());
        assertEquals("Abraş, Kel ve Kör", rows.getAdapter().getItem(0).toString());
        assertEquals(list.getString(R.string.muz_name_45), rows.getAdapter().getItem(45).toString());

        // Tapping row 3 must set the static story index to 3 before the player opens, so the
        // player shows story 3's title.
        rows.performItemClick(rows.getChildAt(3), 3, 3);
        RealMain player = (RealMain) Device.follow(list);
        assertEquals(3, RealMain.numre);
        assertEquals(list.getString(R.string.muz_name_3), player.songName.getText().toString());
    }

    @Test
    public void listButtonStopsPlaybackAndOpensList() throws Exception {
        RealMain player = Device.openStory(2);
        player.ppButton.performClick();
        MediaPlayer playing = player.mediaPlayer;

        player.listButton.performClick();
        // The list button releases the playing player before the list starts.
        assertEquals(State.END, shadowOf(playing).getState());
        Activity list = Device.follow(player);
        assertEquals(46, ((ListView) list.findViewById(R.id.list)).getCount());

        list.onBackPressed();
        player.ppButton.performClick();
        // Play must work again on return, even though the earlier player was released.
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void deviceBackReleasesPlayerAndOpensList() throws Exception {
        RealMain player = Device.openStory(2);
        // Back with nothing playing still opens the list.
        pressBack(player);
        assertEquals(MainActivity.class, Device.follow(player).getClass());

        player.ppButton.performClick();
        MediaPlayer playing = player.mediaPlayer;
        pressBack(player);
        assertEquals(State.END, shadowOf(playing).getState());
        assertFalse(player.playStat);
        Activity list = Device.follow(player);
        assertEquals(MainActivity.class, list.getClass());

        list.onBackPressed();
        // Returning from the list leaves a prepared player that is not yet playing.
        assertEquals(State.PREPARED, shadowOf(player.mediaPlayer).getState());
    }

    /**
     * Sends both halves of a key press, down then up, as the hardware key does.
     */
    private static void pressBack(RealMain player) {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
