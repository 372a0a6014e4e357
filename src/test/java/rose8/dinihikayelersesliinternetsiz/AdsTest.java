/*
 * Checks that story 0's player loads a banner, and that next and back presses show the
 * interstitial now and then and reload it each time.
 */
package rose8.dinihikayelersesliinternetsiz;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The banner, and the interstitial shown on about one next or back press in five. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerLoadsAndInterstitialShowsSometimesAndReloads() throws Exception {
        RealMain player = Device.openStory(0);
        // The banner's loadAd gives it a grey background, so a non-null background means the ad
        // was loaded.
        assertNotNull(player.findViewById(R.id.adView).getBackground());

        Field field = RealMain.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(player);
        assertTrue(interstitial.isLoaded());
        int shown = 0;
        for (int press = 0; press < 200; press++) {
            (press % 2 == 0 ? player.nextButton : player.backButton).performClick();
            // show() clears the loaded flag at once, so a false here counts one showing.
            if (!interstitial.isLoaded()) {
                shown++;
            }
            // Runs the posted onAdClosed, after which a fresh ad must be loaded.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(interstitial.isLoaded());
        }
        // One in five of 200 presses is about 40; the range 15 to 75 allows for chance.
        assertTrue("shown " + shown + " times in 200", shown >= 15 && shown <= 75);
    }
}
