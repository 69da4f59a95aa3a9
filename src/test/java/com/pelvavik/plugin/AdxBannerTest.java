/*
 * Runs BannerAdAdapter against a local AdxServer that serves one JSON answer and the logo PNG,
 * then checks the built banner, tap handling and both error codes. AdConfig.serverUrl is static,
 * so each load points the whole process at its own server. Results come back through the main
 * looper, so waitFor both sleeps and idles it.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pelvavik.adx.AdxServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AdxBannerTest {
    static final String AD = "{\"\": 1, \"title\": \"T\", \"subtitle\": \"S\", \"signature\": \"sig\", \"ads\": [{\"title\": \"Ad\","
            + " \"image\": \"{server}/image.png\", \"width\": 600, \"height\": 100, \"creative_type\": 1}]}";
    Activity activity;
    Heard heard = new Heard();
    AdSlotConfig config = new AdSlotConfig();
    AdxServer server;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        config.appId = "adx-app";
        config.adnId = 1;
    }

    @After
    public void tearDown() {
        // Every test calls load, so server is set by the time this runs.
        server.stop();
    }

    BannerAdAdapter load(String json) throws Exception {
        // The PNG path is relative, so tests must run from the module's root directory.
        server = new AdxServer(json, Files.readAllBytes(Paths.get("src/main/res/drawable/ad_logo.png")));
        AdConfig.serverUrl = server.url("/ad");
        BannerAdAdapter ad = new BannerAdAdapter(activity, config, heard);
        ad.loadAd();
        waitFor(() -> !heard.events.isEmpty());
        return ad;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; on timeout it returns quietly and the
        // following assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the runnables NativeAdLoader posted to the main thread, which a bare
            // sleep would never deliver under Robolectric.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsTheAdAndBuildsTheBannerWithItsImage() throws Exception {
        BannerAdAdapter ad = load(AD);
        assertEquals("loaded 1", heard.last());
        BannerContainer banner = (BannerContainer) ad.getBannerView();
        // The container's ratio comes straight from the ad's width and height, 600 and 100.
        assertEquals(600f, banner.widthRatio, 0);
        assertEquals(100f, banner.heightRatio, 0);
        assertTrue(banner.getChildAt(0) instanceof MarkerView);
        View view = banner.getChildAt(1);
        ImageView image = view.findViewById(activity.getResources().getIdentifier("image", "id", activity.getPackageName()));
        assertEquals(View.VISIBLE, image.getVisibility());
        // The image loads separately from the ad, so it needs its own wait.
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void aTapIsPlacedFromTheMarkerContainerAndReachesTheListener() throws Exception {
        View banner = load(AD).getBannerView();
        View view = ((BannerContainer) banner).getChildAt(1);
        banner.layout(0, 0, 600, 100);
        // The ad view is offset 50,10 inside the banner, yet the expected position below is the
        // event's own 150,60.
        view.layout(50, 10, 600, 100);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 152, 61, 0));
        view.performClick();
        assertEquals("click", heard.last());
        assertEquals("150", config.clickDownX);
        assertEquals("60", config.clickDownY);
    }

    @Test
    public void noAdsOrNoServerReachOnError() throws Exception {
        load("{\"\": 1, \"title\": \"T\", \"subtitle\": \"S\", \"signature\": \"sig\", \"ads\": []}");
        assertEquals("error 1 -1003001001 ads is empty", heard.last());
        server.stop();
        heard.events.clear();
        // The server is stopped, so the request fails with a varying message; only the prefix
        // carrying REQUEST_FAILED is checked.
        new BannerAdAdapter(activity, config, heard).loadAd();
        waitFor(() -> !heard.events.isEmpty());
        assertTrue(heard.last(), heard.last().startsWith("error 1 -1003001002 "));
    }
}
