/*
 * Reads device identifiers and location for the ad networks, each behind a runtime permission
 * check and a catch-all. Every check goes through granted, which uses AppContext, so init must run
 * first; before that every check is false and every getter returns its empty value. Failures of
 * any kind are swallowed and become an empty string or an empty array, never an exception.
 */
package com.pelvavik.plugin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;

/** Device facts for the networks, each read only when the app holds its permission. */
public class DeviceInfo {
    /**
     * Held weakly so that the view can still be garbage collected; trackView replaces it on each
     * call.
     */
    public static WeakReference<Object> trackedView;

    /** Called once by the host at start. */
    public static void init(Context context) {
        // Stores the application context, not the one passed in, so the static field does not keep
        // an activity alive.
        AppContext.context = context.getApplicationContext();
    }

    public static boolean granted(String permission) {
        Context context = AppContext.context;
        // A null context counts as not granted.
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getImei(Context context) {
        try {
            // getImei needs API 26 and can throw even with the permission granted; the catch turns
            // that into an empty string.
            if (canUsePhoneState()) {
                return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /** The platform holds no OAID: it comes from the device vendor's own SDK, which the host hands the networks. */
    public static String getOaid(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        try {
            if (canUseWifiState()) {
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // The platform may return a fixed placeholder here rather than the real address.
                return wifi.getConnectionInfo().getMacAddress();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /** {latitude, longitude} of the last known location, or an empty array. */
    public static double[] getLocation(Context context) {
        try {
            if (canUseLocation()) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Takes the first enabled provider that already has a cached fix; no new fix is
                // requested, so a device with no cached fix returns an empty array.
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null) {
                        return new double[]{location.getLatitude(), location.getLongitude()};
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return new double[0];
    }

    /** The Android id needs no permission. */
    public static boolean canUseAndroidId() {
        return true;
    }

    public static boolean canUseLocation() {
        // Either the fine or the coarse location permission is enough.
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean canUsePhoneState() {
        return granted(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean canUseWifiState() {
        return granted(Manifest.permission.ACCESS_WIFI_STATE);
    }

    /** Keeps the last shown network view for its exposure. */
    public static void trackView(Object view) {
        trackedView = new WeakReference<>(view);
    }
}
