/*
 * Walks through every adapter as a host would, printing each event Heard gets (print is true)
 * along with state the host could inspect. The static fills counts set at the start of run decide
 * which loads succeed. All sections share one activity and those counts, so they run in order and
 * later ones see earlier state, such as fills already used. Posted callbacks arrive only when idle
 * runs the main looper.
 */
package com.pelvavik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.jd.ad.sdk.banner.JADBanner;
import com.pelvavik.adx.AdxServer;
import com.pelvavik.fusionsdk.FusionAdSDK;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.tencent.klevin.ads.ad.RewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The example: plays the host's part for every job of the plug-in and prints what it hears.
 * Not part of the test run: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    Activity activity;
    Heard heard = new Heard();

    static void say(String line) {
        System.out.println(line);
    }

    /**
     * Derives each id from the network number: slot(2) gives app-2, slot id 1002 and pos-2;
     * platformIds is an app and key pair split at the comma.
     */
    AdSlotConfig slot(int adnId) {
        AdSlotConfig config = new AdSlotConfig();
        config.adnId = adnId;
        config.appId = "app-" + adnId;
        config.slotId = "100" + adnId;
        config.placementId = "placement-" + adnId;
        config.posId = "pos-" + adnId;
        config.platformIds = "sigmob-app,sigmob-key";
        config.userId = "user-1";
        config.width = 600;
        config.height = 100;
        return config;
    }

    /**
     * Runs everything posted to the main looper so far, delivering queued callbacks.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void show(View view) {
        // Attaching the view before idling lets show callbacks fire.
        activity.setContentView(view);
        idle();
    }

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        heard.print = true;
        DeviceInfo.init(activity);
        // One fill, so the second BannerAd below gets no fill and reports an error.
        UnifiedBannerView.fills = 1;
        JADBanner.fills = 1;
        // Two fills, because the interstitial is loaded twice below.
        WindInterstitialAd.fills = 2;
        RewardAd.fills = 1;
        for (String title : Arrays.asList("Native A", "Native B")) {
            INativeAd ad = new INativeAd();
            ad.title = title;
            ad.description = "about " + title;
            ad.creativeType = 2;
            // charAt(7) is the letter after Native and the space, so the URLs end in A.png and
            // B.png.
            ad.imageInfos = Arrays.asList(new ImageInfo("http://127.0.0.1/" + title.charAt(7) + ".png"));
            // This is the imported NativeAdLoader, which the single-type import puts ahead of the
            // plug-in's own class of that name in this file.
            NativeAdLoader.fills.add(ad);
        }

        say("== BannerAd (network 2): load, show, tap");
        BannerAd banner = new BannerAd(activity, slot(2), heard);
        banner.loadAd();
        show(banner.getView());
        banner.getView().performClick();

        say("== BannerAd with no fill queued");
        new BannerAd(activity, slot(2), heard).loadAd();
        // The no-fill error is posted, so idle is needed to hear it.
        idle();

        say("== BannerAd2 (network 14): load, show, tap");
        BannerAd2 banner2 = new BannerAd2(activity, slot(14), heard);
        banner2.loadAd();
        say("  slot size in dp: " + banner2.banner.slot.width + " x " + banner2.banner.slot.height);
        show(banner2.createAdView());
        // The tap goes to a view from a second createAdView call, not the one shown.
        banner2.createAdView().performClick();

        say("== BannerAdAdapter (the plug-in's own server, network 1): load, build the view, tap");
        AdxServer server = new AdxServer("{\"\": 1, \"title\": \"T\", \"subtitle\": \"S\", \"signature\": \"sig\", \"ads\": [{\"title\": \"ADX ad\","
                + " \"image\": \"{server}/image.png\", \"width\": 600, \"height\": 100, \"creative_type\": 1}]}",
                Files.readAllBytes(Paths.get("src/main/res/drawable/ad_logo.png")));
        AdConfig.serverUrl = server.url("/ad");
        AdSlotConfig adxSlot = slot(1);
        BannerAdAdapter adx = new BannerAdAdapter(activity, adxSlot, heard);
        // Counting events first lets the wait tell this load's answer apart from earlier ones.
        int before = heard.events.size();
        adx.loadAd();
        // The fetch runs on its own thread, so the wait sleeps and idles until a new event
        // arrives.
        AdxBannerTest.waitFor(() -> heard.events.size() > before);
        BannerContainer container = (BannerContainer) adx.getBannerView();
        View adView = container.getChildAt(1);
        ImageView image = adView.findViewById(activity.getResources().getIdentifier("image", "id", activity.getPackageName()));
        show(container);
        AdxBannerTest.waitFor(() -> image.getDrawable() != null);
        say("  view: " + container.getClass().getSimpleName() + " " + container.widthRatio + ":" + container.heightRatio
                + ", logo: " + container.getChildAt(0).getClass().getSimpleName() + ", image shown: " + (image.getDrawable() != null));
        int[] at = new int[2];
        container.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // The touch is placed at the container's screen position plus 120,40, with the up event
        // one pixel off.
        adView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 120, at[1] + 40, 0));
        adView.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, at[0] + 121, at[1] + 41, 0));
        idle();
        say("  tap placed at " + adxSlot.clickDownX + "," + adxSlot.clickDownY + " in the banner");
        server.stop();

        say("== InterstitialAdAdapter (network 12): load, show");
        InterstitialAdAdapter interstitial = new InterstitialAdAdapter(activity, slot(12), heard);
        interstitial.loadAd();
        // Printed before show; FullScreenAdsTest shows that show clears it.
        say("  valid: " + interstitial.isValid());
        interstitial.showAd(activity);

        say("== InterstitialAd: load, show in a container");
        InterstitialAd viewShowable = new InterstitialAd(activity, slot(12), null, heard);
        viewShowable.loadAd();
        viewShowable.showAd(new FrameLayout(activity));

        say("== RewardVideoAd (network 17): load, show, the user watches to the end");
        RewardVideoAd reward = new RewardVideoAd(activity, slot(17), heard);
        reward.loadAd();
        reward.showReward(activity);
        // Calling the network listener directly stands in for the user watching: reward,
        // completion, then close.
        reward.rewardAd.listener.onReward();
        reward.rewardAd.listener.onVideoComplete();
        reward.rewardAd.listener.onAdClosed();

        say("== NativeAdLoader2 (network 15): the host's load, then a tap on the first ad");
        // Registered under 7, the key handed to NativeAdLoader2 on the next line.
        AdConfig.slots.put(7, slot(15));
        new NativeAdLoader2(activity, 7, heard).loadAd();
        for (NativeAd ad : heard.nativeAds) {
            say("  ad: " + ad.getTitle() + " / " + ad.getDesc() + ", images " + ad.getImageUrls() + ", creative "
                    + ad.getCreativeType() + ", interaction " + ad.getInteractionType() + ", " + ad.getUnionType());
        }
        FrameLayout parent = new FrameLayout(activity);
        FrameLayout adContainer = new FrameLayout(activity);
        parent.addView(adContainer);
        // The same view is passed for both arguments; the next lines print whatever is now its
        // parent and click that parent.
        heard.nativeAds.get(0).registerViewForInteraction(adContainer, adContainer);
        say("  container now in: " + adContainer.getParent().getClass().getSimpleName());
        ((View) adContainer.getParent()).performClick();

        say("== Splash preload on a host of version " + FusionAdSDK.getSdkVersion());
        AdConfig.Slot splash = new AdConfig.Slot();
        splash.codeId = "splash-1";
        SplashAdsManager.getInstance().preload(activity, splash);
        idle();
        // Null, printed as none, if the host's splash load was never called; otherwise args[1] is
        // cast to AdCode for its codeId.
        Object[] args = FusionAdSDK.splashArgs;
        say("  host splash load: " + (args == null ? "none" : args[0].getClass().getSimpleName() + ", code "
                + ((com.pelvavik.fusionsdk.model.AdCode) args[1]).codeId + ", " + args[4].getClass().getSimpleName())
                + "; loading: " + SplashAdsManager.getInstance().state.loading);

        say("== Privacy answers, with the permissions granted");
        // Runs SplashPrivacyReportTest's helper with these coordinates before the privacy objects
        // below are built and queried.
        SplashPrivacyReportTest.grantAndLocate(activity, 31.23, 121.47);
        PrivacyConfigImpl gm = new PrivacyConfigImpl();
        say("  GM: imei " + gm.getDevImei() + ", location " + gm.getTTLocation().latitude + "," + gm.getTTLocation().longitude
                + ", phone " + gm.isCanUsePhoneState() + ", wifi " + gm.isCanUseWifiState());
        PrivacyInfoController jd = new PrivacyInfoController();
        say("  JD: imei " + jd.getImei() + ", location " + jd.getLocation().latitude + "," + jd.getLocation().longitude);

        say("== Device report");
        // Built the same way NativeAdLoader.post builds it, with a fixed 1080 by 1920 size in
        // place of the slot's.
        ReportPayload report = new ReportPayload("app-1", activity.getPackageName(), "user-1", System.currentTimeMillis());
        report.collect();
        report.setSize(1080, 1920);
        say("  app " + report.appName + ", package " + report.packageName + ", version " + report.appCode
                + ", boot time " + report.bootTime + ", size " + report.width + "x" + report.height);
        say("  json (its keys are hidden): " + report.toJson());

        say("== Title bar, progress bar, touch layout");
        TitleBarView title = new TitleBarView(activity);
        title.setTitle("Ad title");
        say("  title: " + title.titleView.getText() + ", close size " + title.closeButton.closeSize);
        ProgressBarView progress = new ProgressBarView(activity, null, 0);
        progress.setProgress(40);
        say("  progress: " + progress.progress);
        TouchDispatchLayout touch = new TouchDispatchLayout(activity);
        touch.setDispatchListener((event, view) -> {
            say("  touch handler got action " + event.getActionMasked());
            return true;
        });
        // Reuses now from the tap section for the event times.
        touch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        title.setOnClick(new ActivityHolder(activity));
        // The close tap happens with an ActivityHolder set; the printout shows whether the
        // activity began finishing.
        title.closeButton.performClick();
        say("  close tapped, activity finishing: " + activity.isFinishing());
    }
}
