/*
 * Drives the player screen through taps and main-looper time, checking titles, pictures, lengths
 * and the play, next and back buttons through RealMain's fields and its static story index. Clip
 * lengths are whole seconds, and the seek bar's maximum is the story's length in seconds.
 */
package rose8.dinihikayelersesliinternetsiz;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player screen. Placeholder clip i lasts 2 + i % 4 seconds. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Test
    public void opensStoryWithPictureTitleAndLength() throws Exception {
        RealMain first = Device.openStory(0);
        assertEquals("Abraş, Kel ve Kör", first.songName.getText().toString());
        // Story 0's picture must be one of imageRes, picked at random, while story 1 always shows
        // zrizik.
        int picture = resourceOf(first.imageView.getBackground());
        boolean random = false;
        for (int background : first.imageRes) {
            random |= background == picture;
        }
        assertTrue(random);
        // Clip 0 lasts 2 + 0 % 4 = 2 seconds; clip 1 lasts 3.
        assertEquals(2, first.seekBar.getMax());

        RealMain second = Device.openStory(1);
        assertEquals(second.getString(R.string.muz_name_1), second.songName.getText().toString());
        assertEquals(R.drawable.zrizik, resourceOf(second.imageView.getBackground()));
        assertEquals(3, second.seekBar.getMax());
    }

    @Test
    public void playPauseTogglesPlayerAndButton() throws Exception {
        RealMain player = Device.openStory(4);
        player.ppButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_button, resourceOf(player.ppButton.getBackground()));

        player.ppButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        // Pausing leaves the player in PAUSED, not stopped or released.
        assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());
        assertEquals(R.drawable.play_button, resourceOf(player.ppButton.getBackground()));
    }

    @Test
    public void nextReleasesEachStoryAndWrapsThroughAll() throws Exception {
        // Starting at the last story, 45, the first next wraps to 0; the loop then steps through
        // all 46 stories and wraps back to 0.
        RealMain player = Device.openStory(45);
        player.ppButton.performClick();
        MediaPlayer playing = player.mediaPlayer;

        player.nextButton.performClick();
        // Next releases even a playing player (END) and resets the button to the play icon.
        assertEquals(State.END, shadowOf(playing).getState());
        assertEquals(R.drawable.play_button, resourceOf(player.ppButton.getBackground()));
        for (int story = 0; story < 46; story++) {
            assertEquals(story, RealMain.numre);
            assertEquals(player.getResources().getStringArray(R.array.muz_names)[story],
                    player.songName.getText().toString());
            // For example, story 7 lasts 2 + 7 % 4 = 5 seconds.
            assertEquals(2 + story % 4, player.seekBar.getMax());
            MediaPlayer shown = player.mediaPlayer;
            player.nextButton.performClick();
            assertEquals(State.END, shadowOf(shown).getState());
        }
    }

    @Test
    public void backReleasesEachStoryAndWrapsToLast() throws Exception {
        // Back from story 0 wraps to 45, then from 45 to 44; it releases the player whether it was
        // playing or paused, and clears playStat.
        RealMain player = Device.openStory(0);
        player.ppButton.performClick();
        MediaPlayer playing = player.mediaPlayer;

        player.backButton.performClick();
        assertEquals(State.END, shadowOf(playing).getState());
        assertFalse(player.playStat);
        assertEquals(45, RealMain.numre);
        assertEquals(player.getString(R.string.muz_name_45), player.songName.getText().toString());
        player.ppButton.performClick();
        // Play, then pause, so the second back starts from a paused player.
        player.ppButton.performClick();
        MediaPlayer paused = player.mediaPlayer;
        player.backButton.performClick();
        assertEquals(State.END, shadowOf(paused).getState());
        assertEquals(player.getString(R.string.muz_name_44), player.songName.getText().toString());
    }

    @Test
    public void elapsedTimeFollowsPlayerEverySecond() throws Exception {
        // Story 3 lasts 2 + 3 % 4 = 5 seconds, longer than the 3.5 s run below.
        RealMain player = Device.openStory(3);
        assertEquals("00:00", player.songLocation.getText().toString());
        player.ppButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);

        int progress = player.seekBar.getProgress();
        // With updates once a second, the bar reads 2 or 3 after 3.5 s, depending on where the
        // ticks fall; the label shows it as mm:ss, so 3 gives 00:03.
        assertTrue(progress == 2 || progress == 3);
        assertEquals(String.format("00:%02d", progress), player.songLocation.getText().toString());
    }

    @Test
    public void userDragSeeksButUpdatesDoNot() throws Exception {
        // A tap at 70% of the bar's width counts as a user change and must seek; progress is in
        // seconds and position in milliseconds, so progress 3 must give 3000.
        RealMain player = Device.openStory(3);
        SeekBar bar = player.seekBar;
        long now = SystemClock.uptimeMillis();
        float x = bar.getWidth() * 0.7f;
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getProgress() > 0);
        assertEquals(bar.getProgress() * 1000, player.mediaPlayer.getCurrentPosition());

        // A progress change made from code must not seek, so the position stays where the tap left
        // it, above 1000 ms.
        bar.setProgress(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.mediaPlayer.getCurrentPosition() > 1000);
    }

    /**
     * Returns the resource id the drawable was loaded from, so pictures and button icons compare
     * as ids.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
