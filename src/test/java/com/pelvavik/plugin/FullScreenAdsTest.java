/*
 * Tests the interstitial path over WindInterstitialAd and the reward video over RewardAd, with
 * fills reset to zero in setUp so each test opts in to an ad. One config serves both. The reward
 * events carry 17 even though config.adnId is 12, so that number does not come from the config.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.tencent.klevin.ads.ad.RewardAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    Activity activity;
    Heard heard = new Heard();
    AdSlotConfig config = new AdSlotConfig();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindInterstitialAd.fills = 0;
        RewardAd.fills = 0;
        config.adnId = 12;
        // An app and key pair; the key after the comma is what becomes the SDK's appKey.
        config.platformIds = "sig-app,sig-key";
        config.placementId = "pl";
        config.userId = "user";
        config.appId = "klevin-app";
        config.slotId = "123";
        config.autoMute = true;
    }

    @Test
    public void interstitialLoadsShowsAndReports() {
        WindInterstitialAd.fills = 1;
        InterstitialAdAdapter ad = new InterstitialAdAdapter(activity, config, heard);
        ad.loadAd();
        assertEquals("sig-key", com.sigmob.windad.SdkInit.appKey);
        assertEquals("user", ad.adRequest.userId);
        assertTrue(ad.isValid());
        ad.showAd(activity);
        // An ad is good for one show: after showAd, isValid turns false.
        assertFalse(ad.isValid());
        ad.interstitialAd.listener.onInterstitialAdClicked("pl");
        ad.interstitialAd.listener.onInterstitialAdClosed("pl");
        assertEquals(Arrays.asList("loaded 12", "show", "clicked", "closed"), heard.events);
    }

    @Test
    public void interstitialErrorsAndIdsWithoutAKey() {
        InterstitialAdAdapter ad = new InterstitialAdAdapter(activity, config, heard);
        ad.loadAd();
        ad.showAd(activity);
        // Load fails for lack of fill and show fails for lack of an ad, each reported with the
        // placement id as its message.
        assertEquals(Arrays.asList("error 12 200000 pl", "error 12 600100 pl"), heard.events);
        config.platformIds = "sig-app";
        ad = new InterstitialAdAdapter(activity, config, heard);
        ad.loadAd();
        // With no comma in platformIds, no interstitial is created at all.
        assertNull(ad.interstitialAd);
    }

    @Test
    public void interstitialAdFrontsTheNetworkAndShowsInAContainer() {
        WindInterstitialAd.fills = 1;
        InterstitialAd ad = new InterstitialAd(activity, config, null, heard);
        ad.loadAd();
        assertTrue(ad.isValid());
        ad.showAd(new FrameLayout(activity));
        assertEquals(Arrays.asList("loaded 12", "show"), heard.events);
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        RewardAd.fills = 1;
        RewardVideoAd ad = new RewardVideoAd(activity, config, heard);
        ad.loadAd();
        assertEquals("klevin-app", com.tencent.klevin.SdkInit.appId);
        // slotId arrives as the int 123, and autoMute is passed through.
        assertEquals(123, ad.rewardAd.request.posId);
        assertTrue(ad.rewardAd.request.autoMute);
        assertTrue(ad.isValid());
        ad.showReward(activity);
        ad.rewardAd.listener.onAdClick();
        ad.rewardAd.listener.onReward();
        ad.rewardAd.listener.onVideoComplete();
        ad.rewardAd.listener.onAdClosed();
        // cached follows loaded on its own; the rest come from the listener calls above.
        assertEquals(Arrays.asList("loaded 17", "cached", "show", "clicked", "reward", "complete", "closed"), heard.events);
    }

    @Test
    public void rewardVideoErrors() {
        RewardVideoAd ad = new RewardVideoAd(activity, config, heard);
        ad.loadAd();
        assertFalse(ad.isValid());
        // Without fill, the load itself reports the error and nothing becomes valid.
        assertEquals("error 17 1 no fill", heard.last());
        RewardAd.fills = 1;
        ad.loadAd();
        ad.showReward(activity);
        // The second show of one loaded ad fails, but its error is posted, so the last event stays
        // show until the looper idles.
        ad.showReward(activity);
        assertEquals("show", heard.last());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error 17 2 ad already shown", heard.last());
    }
}
