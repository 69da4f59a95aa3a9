/*
 * Loads native ads through NativeAdLoader2 from the queued network fills and checks, via a Heard
 * listener, what reaches the host: the wrapped ads' fields, the wrapper view and click routing
 * after registration, and the errors for failed or mismatched loads.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.pelvavik.fusionsdk.FusionAdSDK;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    Activity activity;
    Heard heard = new Heard();
    NativeAdLoader2 loader;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceInfo.init(activity);
        // The fill queue is static, so clearing it stops ads queued in one test from answering
        // another's load.
        NativeAdLoader.fills.clear();
        AdSlotConfig config = new AdSlotConfig();
        config.adnId = 15;
        config.appId = "hw-app";
        config.slotId = "hw-slot";
        // The loader is built for slot 7; adnId 15 is what the error tags expect, and hw-app is
        // what the network start-up should receive.
        AdConfig.slots.put(7, config);
        loader = new NativeAdLoader2(activity, 7, heard);
    }

    /**
     * Two images, the second with an empty URL, which the first test expects to be left out of
     * getImageUrls.
     */
    INativeAd networkAd(String title) {
        INativeAd ad = new INativeAd();
        ad.title = title;
        ad.description = "about " + title;
        ad.creativeType = 3;
        ad.imageInfos = Arrays.asList(new ImageInfo("http://img/1.png"), new ImageInfo(""));
        return ad;
    }

    NativeAdController controller() {
        return (NativeAdController) ((NativeAdAdapter) loader.adapter).request;
    }

    @Test
    public void theHostsLoadReachesOnNativeAdLoadWithTheWrappedAds() {
        NativeAdLoader.fills.add(networkAd("A"));
        INativeAd video = networkAd("B");
        // With video, app info and an icon, B is expected to report creative type 4 and
        // interaction type 2 against A's 3 and 1; A, with no icon, gives an empty icon URL, not
        // null.
        video.videoAd = true;
        video.appInfo = new AppInfo("com.b", "http://b.apk", 10);
        video.icon = new ImageInfo("http://img/icon.png");
        NativeAdLoader.fills.add(video);
        loader.loadAd();
        assertEquals("hw-app", com.huawei.openalliance.ad.SdkInit.appId);
        // Both queued ads arrive in a single onNativeAdLoad call.
        assertEquals(Collections.singletonList("native 2"), heard.events);
        NativeAd a = heard.nativeAds.get(0);
        NativeAd b = heard.nativeAds.get(1);
        assertEquals("A", a.getTitle());
        assertEquals("about A", a.getDesc());
        assertEquals("", a.getIconUrl());
        assertEquals("http://img/icon.png", b.getIconUrl());
        assertEquals(Collections.singletonList("http://img/1.png"), a.getImageUrls());
        assertEquals("http://img/1.png", a.getImageUrl());
        assertEquals(1, a.getInteractionType());
        assertEquals(2, b.getInteractionType());
        assertEquals(3, a.getCreativeType());
        assertEquals(4, b.getCreativeType());
        assertEquals(NativeAd.UnionType.UNION, a.getUnionType());
        assertSame(controller(), a.getProvider());
        assertTrue(a.getAdLogo() != null);
    }

    @Test
    public void registeringWrapsTheContainerInAPpsNativeViewAndClicksReachTheHost() {
        NativeAdLoader.fills.add(networkAd("A"));
        loader.loadAd();
        NativeAd ad = heard.nativeAds.get(0);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        FrameLayout container = new FrameLayout(activity);
        parent.addView(container);
        ad.registerViewForInteraction(container, container);
        // Registration is expected to put a PPSNativeView in the container's place in parent, at
        // index 1, holding the container as its child.
        PPSNativeView wrapper = (PPSNativeView) parent.getChildAt(1);
        assertSame(container, wrapper.getChildAt(0));

        loader.new NativeAdListenerAdapter(15).onAdShow(ad);
        // At host version 29158 a click reaches onAdClicked(NativeAd); at 29157, below it, the
        // click goes to the older two-argument callback.
        FusionAdSDK.sdkVersion = 29158;
        wrapper.performClick();
        FusionAdSDK.sdkVersion = 29157;
        wrapper.performClick();
        assertEquals(Arrays.asList("native 1", "native show A", "native click A", "native old click A"), heard.events);
        // After destroy a click on the wrapper no longer reaches the host, so the count stays at
        // four.
        ad.destroy();
        wrapper.performClick();
        assertEquals(4, heard.events.size());

        try {
            ad.registerViewForInteraction(new FrameLayout(activity), null);
            throw new AssertionError("a container without a parent was taken");
        } catch (InvalidParameterException expected) {
        }
    }

    @Test
    public void errorsReachTheHost() {
        // Nothing is queued, so the network answers 204, which is heard with an empty message.
        loader.loadAd();
        NativeAdController.NativeAdLoadListener network = controller().new NativeAdLoadListener();
        // An empty map and ads keyed only by a slot other than hw-slot are each expected to give
        // their own error code with "ads is empty".
        network.onAdsLoaded(new HashMap<>());
        network.onAdsLoaded(Collections.singletonMap("other-slot", Collections.singletonList(networkAd("A"))));
        assertEquals(Arrays.asList("error 15 204 ", "error 15 -1003008001 ads is empty",
                "error 15 -1003008002 ads is empty"), heard.events);
    }
}
