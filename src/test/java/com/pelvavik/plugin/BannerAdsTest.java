/*
 * Tests BannerAd over UnifiedBannerView and BannerAd2 over JADBanner, using fake SDK classes whose
 * static fills counts decide how many loads succeed. setUp resets both counts to zero, so each
 * test starts with no fill. Events land in Heard as short strings and are compared in order.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.jd.ad.sdk.banner.JADBanner;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    Activity activity;
    Heard heard = new Heard();
    AdSlotConfig config = new AdSlotConfig();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialized here because the test checks that a loaded BannerAd's view ends up in
        // DeviceInfo.trackedView.
        DeviceInfo.init(activity);
        UnifiedBannerView.fills = 0;
        JADBanner.fills = 0;
        config.appId = "jd-app";
        config.slotId = "jd-slot";
        config.placementId = "gdt-app";
        config.posId = "gdt-pos";
        config.width = 600;
        config.height = 100;
    }

    @Test
    public void bannerAdLoadsShowsAndClicks() {
        UnifiedBannerView.fills = 1;
        BannerAd ad = new BannerAd(activity, config, heard);
        ad.loadAd();
        UnifiedBannerView view = (UnifiedBannerView) ad.getView();
        assertEquals("gdt-pos", view.posId);
        assertEquals(0, view.refresh);
        // The slot's placementId, not appId, is what reaches UnifiedBannerView's SDK as its app
        // id.
        assertEquals("gdt-app", com.qq.e.comm.SdkInit.appId);
        assertEquals(view, DeviceInfo.trackedView.get());
        activity.setContentView(view);
        // Attaching the view and idling lets the show callback fire before the click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        view.listener.onADClosed();
        assertEquals(Arrays.asList("loaded 2", "show", "click", "close"), heard.events);
        // Checked after setContentView, which gave the view the layout params that setSize
        // changes.
        ad.setSize(320, 50);
        assertEquals(50, view.getLayoutParams().height);
        assertEquals(1, ad.getInteractionType());
        ad.destroy();
        assertTrue(view.destroyed);
    }

    @Test
    public void bannerAdNoFillReachesOnErrorOnTheMainThread() {
        new BannerAd(activity, config, heard).loadAd();
        // The no-fill error is posted, so nothing is heard until the main looper runs.
        assertTrue(heard.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error 2 5004 no fill"), heard.events);
    }

    @Test
    public void bannerAd2SizesTheSlotLoadsAndClicks() {
        JADBanner.fills = 1;
        BannerAd2 ad = new BannerAd2(activity, config, heard);
        ad.loadAd();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Without express sizes the slot is the screen width in dp and one sixth of that in
        // height, e.g. 320 by about 53.3 on a 320 dp wide screen.
        assertEquals(dm.widthPixels / dm.density, ad.banner.slot.width, 0.01f);
        assertEquals(ad.banner.slot.width / 6, ad.banner.slot.height, 0.01f);
        assertEquals("jd-app", com.jd.ad.sdk.SdkInit.appId);
        View view = ad.createAdView();
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        ad.new JadListener().onClose();
        assertEquals(Arrays.asList("loaded 19", "show", "clicked true", "close"), heard.events);

        config.expressWidth = 300;
        config.expressHeight = 45;
        // A second load with express sizes set uses them directly: 300 by 45.
        ad.loadAd();
        assertEquals(300, ad.banner.slot.width, 0.01f);
        assertEquals(45, ad.banner.slot.height, 0.01f);
    }

    @Test
    public void bannerAd2Errors() {
        BannerAd2 ad = new BannerAd2(activity, config, heard);
        ad.loadAd();
        // The render failure keeps its code 7 but is reported with the no-match message, not
        // render.
        ad.new JadListener().onRenderFailure(7, "render");
        // A render success with no view is still reported as an error.
        ad.new JadListener().onRenderSuccess(null);
        String noMatch = AdErrorCode.SDK_NO_AD_MATCH.message;
        assertEquals(Arrays.asList("error 14 -1 " + noMatch, "error 14 7 " + noMatch,
                "error 14 -1003006001 ads is empty"), heard.events);
    }
}
