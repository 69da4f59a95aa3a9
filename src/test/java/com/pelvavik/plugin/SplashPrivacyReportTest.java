/*
 * Checks the splash preload handed to the host SDK, the privacy answers of PrivacyConfigImpl and
 * PrivacyInfoController, and the report payload. setUp resets the static splash state for each
 * test. grantAndLocate sets permissions, an IMEI and a last known GPS fix through Robolectric
 * shadows for the privacy classes to read.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.jd.ad.sdk.dl.baseinfo.JADLocation;
import com.pelvavik.fusionsdk.FusionAdSDK;
import com.pelvavik.fusionsdk.model.AdCode;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashPrivacyReportTest {
    Activity activity;
    AdConfig.Slot slot = new AdConfig.Slot();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceInfo.init(activity);
        // A null splashArgs marks a load that never reached the host; 2937 is the lowest version
        // the tests see accepted.
        FusionAdSDK.splashArgs = null;
        FusionAdSDK.sdkVersion = 2937;
        slot.codeId = "splash-code";
    }

    void preload() {
        SplashAdsManager.getInstance().preload(activity, slot);
        // Runs what the preload posted to the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashPreloadHandsTheHostTheSlotsLoad() {
        preload();
        // The host is expected to get the activity at index 0, an AdCode for the slot with
        // orientation 1 at index 1, and a SplashAdListener at index 4; loading is cleared once the
        // load is handed over.
        Object[] args = FusionAdSDK.splashArgs;
        assertSame(activity, args[0]);
        assertEquals("splash-code", ((AdCode) args[1]).codeId);
        assertEquals(1, ((AdCode) args[1]).orientation);
        assertTrue(args[4] instanceof SplashAdListener);
        assertFalse(SplashAdsManager.getInstance().state.loading);
    }

    @Test
    public void splashIsNotLoadedOnAnOldHostOrForAFinishingActivity() {
        // At 2936 nothing reaches the host and loading stays set; at 2937 a finishing activity
        // gets no load either, but loading is cleared.
        FusionAdSDK.sdkVersion = 2936;
        preload();
        assertNull(FusionAdSDK.splashArgs);
        assertTrue(SplashAdsManager.getInstance().state.loading);
        FusionAdSDK.sdkVersion = 2937;
        activity.finish();
        preload();
        assertNull(FusionAdSDK.splashArgs);
        assertFalse(SplashAdsManager.getInstance().state.loading);
    }

    static void grantAndLocate(Activity activity, double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The IMEI goes on the shadow telephony manager, and the fix goes on the enabled GPS
        // provider as its last known location.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setImei("861234");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void privacyAnswersComeFromTheDeviceWhenPermitted() {
        // With all three permissions granted, both classes answer from the device: IMEI 861234 and
        // the fix at 31.2, 121.5.
        grantAndLocate(activity, 31.2, 121.5);
        PrivacyConfigImpl config = new PrivacyConfigImpl();
        assertEquals("861234", config.getDevImei());
        assertEquals(121.5, config.getTTLocation().longitude, 0);
        assertTrue(config.isCanUsePhoneState() && config.isCanUseLocation() && config.isCanUseWifiState());
        JADLocation location = new PrivacyInfoController().getLocation();
        assertEquals(31.2, location.latitude, 0);
        assertEquals("861234", new PrivacyInfoController().getImei());
    }

    @Test
    public void privacyAnswersNothingWithoutPermissionOrAPositiveLocation() {
        grantAndLocate(activity, 31.2, 121.5);
        // With phone state and fine location denied, the IMEI answer becomes an empty string and
        // the location null; wifi state stays granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        PrivacyConfigImpl config = new PrivacyConfigImpl();
        assertEquals("", config.getDevImei());
        assertNull(config.getTTLocation());
        assertFalse(config.isCanUsePhoneState() || config.isCanUseLocation());
        assertFalse(new PrivacyInfoController().isCanUsePhoneState());
        // Granted again with a fix at -33.9, 151.2, both classes still give null, so a negative
        // latitude counts as no location.
        grantAndLocate(activity, -33.9, 151.2);
        assertNull(config.getTTLocation());
        assertNull(new PrivacyInfoController().getLocation());
    }

    @Test
    public void theDeviceReportCopiesTheSnapshotAndWritesJson() throws Exception {
        // collect is expected to replace the "bundle" and "app" passed in with the package name
        // and the app's label, and to set a boot time no later than now.
        ReportPayload payload = new ReportPayload("app", "bundle", "user", 5L);
        payload.collect();
        payload.setSize(320, 50);
        assertEquals(activity.getPackageName(), payload.packageName);
        assertEquals(activity.getPackageName(), payload.bundleName);
        assertEquals(String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager())), payload.appName);
        assertTrue(payload.bootTime > 0 && payload.bootTime <= System.currentTimeMillis());
        assertEquals(320, payload.width);
        // Only the presence of the ReportKeys.nestedKeyY key is checked, not its value.
        assertTrue(new JSONObject(payload.toJson()).has(ReportKeys.nestedKeyY));
    }
}
