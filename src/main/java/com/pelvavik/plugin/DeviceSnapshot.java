/*
 * Static store of the app and device facts that an ad request reports. init fills the fixed app
 * facts once and throws if the package lookup fails. collect refreshes the facts that change and
 * can be called again. The remaining fields are plain holders that stay at their Java defaults,
 * null or 0, until something sets them.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

/**
 * The app and device facts that the ad request reports. A field whose name is hidden keeps its default:
 * its meaning is not given.
 */
public class DeviceSnapshot {
    public static String appName;
    public static String packageName;
    public static String channel;
    public static int appCode;
    public static String bundleName;
    public static long bootTime;

    public static String adSource;
    public static String adPosition;
    public static String adPlacement;
    public static String adSdk;
    public static String adTag;

    public static String encodedValue33;
    public static String encodedValue9;
    public static String encodedValue10;
    public static String encodedValue4;
    public static String encodedValue5;
    public static String encodedValue1;
    public static String encodedValue3;
    public static String encodedValue12;
    public static String encodedValue13;
    public static String encodedValue11;
    public static int encodedValue44;
    public static String encodedValue46;
    public static int encodedValue47;
    public static String encodedValue36;
    public static String encodedValue22;
    public static String encodedValue15;
    public static int encodedValue18;
    public static int encodedValue19;
    public static float encodedValue48;
    public static int encodedValue49;
    public static int encodedValue42;
    public static String reportValueJ;
    public static String reportValueK;
    public static long reportValueL;
    public static long reportValueM;
    public static long reportValueN0;
    public static String reportValueO0;
    public static long reportValueP0;
    public static long reportValueQ0;
    public static long reportValueS0;
    public static int reportValueT0;
    public static String reportValueU0;
    public static String constValueB;
    public static String reportValueV0;
    public static int reportValueW0;
    public static int reportValueX0;

    /** The app's own facts: name, package, bundle, version code and the channel (the store that installed it). */
    public static void init(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        packageName = context.getPackageName();
        // bundleName is simply a copy of packageName.
        bundleName = packageName;
        appName = String.valueOf(context.getApplicationInfo().loadLabel(pm));
        PackageInfo info = pm.getPackageInfo(packageName, 0);
        // versionCode is the int code; it is deprecated from API 28 in favour of
        // getLongVersionCode.
        appCode = info.versionCode;
        // Null when no installer is recorded, for example for a sideloaded app.
        channel = pm.getInstallerPackageName(packageName);
    }

    /** The facts that change while the app runs. */
    public static void collect(Context context) {
        // Wall-clock time of boot: now minus the time since boot, sleep included. For example, now
        // 1,000,000 ms minus 400,000 ms gives 600,000. It moves when the wall clock is changed, so
        // a later collect can give a different value.
        bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
