/*
 * Builds a JSON report string. The constructor sets identity and time, collect() copies device,
 * app and ad values from DeviceSnapshot's static fields, and setSize sets the screen dimensions.
 * toJson writes a top-level object with four nested objects: device identity and screen, app info,
 * device details and ad info. collect and setSize must run before toJson; otherwise those keys
 * carry null or 0.
 */
package com.pelvavik.plugin;

import android.content.Context;

import org.json.JSONObject;

public class ReportPayload {

    /**
     * Filled by collect() and written at the top level under the bundle key. It is separate from
     * bundle, which goes into the app object.
     */
    public String bundleName;

    /**
     * Filled by collect(); the only snapshot value written at the top level rather than into a
     * nested object.
     */
    public String encodedValue33;
    /**
     * Width and height change only through setSize and are written into the nested device-identity
     * object.
     */
    public int width;
    public int height;

    public String appName;
    public String packageName;
    public String channel;
    public int appCode;

    public String encodedValue9;
    public String encodedValue10;
    public String encodedValue4;
    public String encodedValue5;
    public String encodedValue1;
    public String encodedValue3;
    public String encodedValue12;
    public String encodedValue13;
    public String encodedValue11;
    public int encodedValue44;
    public String encodedValue46;
    public int encodedValue47;
    public String encodedValue36;
    public String encodedValue22;
    public String encodedValue15;
    public int encodedValue18;
    public int encodedValue19;
    public float encodedValue48;
    public int encodedValue49;
    public int encodedValue42;
    /**
     * These report values are kept as text; collect() turns the snapshot's values into strings
     * with String.valueOf before storing them.
     */
    public String reportValueJ;
    public String reportValueK;
    public String reportValueL;
    public String reportValueM;
    public String reportValueN0;
    public String reportValueO0;
    public String reportValueP0;
    public String reportValueQ0;
    public String reportValueS0;
    /**
     * collect() fills this from the snapshot's encodedValue15, so it carries the same value as
     * encodedValue15.
     */
    public String reportValueR0;
    public String reportValueU0;
    /**
     * Copied from DeviceSnapshot by collect() and written into the device-details object.
     */
    public String constValueB;
    public String reportValueV0;
    /**
     * Copied as a number from the snapshot, not turned into text like the neighbouring report
     * values.
     */
    public long bootTime;
    public int reportValueT0;
    public int reportValueW0;
    public int reportValueX0;

    /**
     * Ad fields come from DeviceSnapshot in collect() and make up the nested ad-info object.
     */
    public String adSource;
    public String adPosition;
    public String adPlacement;
    public String adSdk;
    public String adTag;

    /**
     * These four fields are set only by the constructor; collect() never overwrites them.
     */
    public String appId;
    public String bundle;
    public String userId;

    public long timestamp;

    /**
     * userId is written under the device key, and timestamp sits beside it in the device-identity
     * object.
     */
    public ReportPayload(String appId, String bundle, String userId, long timestamp) {
        this.appId = appId;
        this.bundle = bundle;
        this.userId = userId;
        this.timestamp = timestamp;
    }

    /**
     * 设置宽高
     */
    public void setSize(int w, int h) {
        // No range check is made; negative or zero sizes are written as given.
        width = w;
        height = h;
    }

    /**
     * 生成上报信息的 JSON 字符串
     */
    public String toJson() {
        // Every put runs inside one try, so an exception stops all later keys. Each nested object
        // is attached only after it is filled. A failure while filling deviceInfo, for example,
        // returns the top-level keys plus the X and D objects, but neither Z nor Y.
        JSONObject info = new JSONObject();
        try {
            // These top-level entries are fixed literals and do not depend on any field.
            JsonUtils.put(info, ReportKeys.sdkVersionKey, "4.1.2");
            JsonUtils.put(info, ReportKeys.platformKey, "SDK");

            JsonUtils.put(info, ReportKeys.appIdKey, appId);
            JsonUtils.put(info, ReportKeys.bundleKey, bundleName);
            JsonUtils.put(info, ReportKeys.sdkIdKey, 29233);
            JsonUtils.put(info, EncodedStrings.encodedString33, encodedValue33);

            JSONObject devicesInfo = new JSONObject();

            JsonUtils.put(devicesInfo, ReportKeys.deviceKey, userId);
            JsonUtils.put(devicesInfo, ScreenKeys.widthKey, width);
            JsonUtils.put(devicesInfo, ScreenKeys.heightKey, height);
            JsonUtils.put(devicesInfo, ReportKeys.timestampKey, timestamp);
            // These five flag entries are constants, the same in every report.
            JsonUtils.put(devicesInfo, ReportKeys.flagKeyS, 1);
            JsonUtils.put(devicesInfo, ReportKeys.flagKeyT, 0);
            JsonUtils.put(devicesInfo, ReportKeys.flagKeyU, 1);
            JsonUtils.put(devicesInfo, ReportKeys.flagKeyV, 1);
            JsonUtils.put(devicesInfo, ReportKeys.flagKeyW, 1);

            JsonUtils.put(info, ReportKeys.nestedKeyX, devicesInfo);

            //应用信息
            JSONObject appInfo = new JSONObject();

            // Here the constructor's bundle is written, not the bundleName taken from collect().
            JsonUtils.put(appInfo, ReportKeys.constKeyUpperR, bundle);

            JsonUtils.put(appInfo, ReportKeys.appNameKey, appName);
            JsonUtils.put(appInfo, ReportKeys.packageKey, packageName);
            JsonUtils.put(appInfo, ReportKeys.channelKey, channel);
            JsonUtils.put(appInfo, ReportKeys.appCodeKey, appCode);
            JsonUtils.put(info, ReportKeys.nestedKeyD, appInfo);

            JSONObject deviceInfo = new JSONObject();

            JsonUtils.put(deviceInfo, EncodedStrings.encodedString9, encodedValue9);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString10, encodedValue10);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString4, encodedValue4);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString5, encodedValue5);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString1, encodedValue1);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString3, encodedValue3);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString12, encodedValue12);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString13, encodedValue13);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString11, encodedValue11);
            // Numeric snapshot values keep their number type in the JSON, while the report values
            // further down are written as strings.
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString44, encodedValue44);
            //操作系统
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString45, "ANDROID");
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString46, encodedValue46);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString47, encodedValue47);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString36, encodedValue36);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString22, encodedValue22);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString15, encodedValue15);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString18, encodedValue18);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString19, encodedValue19);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString48, encodedValue48);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString49, encodedValue49);
            JsonUtils.put(deviceInfo, EncodedStrings.encodedString42, encodedValue42);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyJ, reportValueJ);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyK, reportValueK);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyL, reportValueL);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyM, reportValueM);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyN0, reportValueN0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyO0, reportValueO0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyP0, reportValueP0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyQ0, reportValueQ0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyS0, reportValueS0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyR0, reportValueR0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyU0, reportValueU0);
            JsonUtils.put(deviceInfo, ReportKeys.constKeyB, constValueB);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyV0, reportValueV0);
            JsonUtils.put(deviceInfo, ReportKeys.bootTimeKey, bootTime);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyT0, reportValueT0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyW0, reportValueW0);
            JsonUtils.put(deviceInfo, ReportKeys.reportKeyX0, reportValueX0);
            JsonUtils.put(info, ReportKeys.nestedKeyZ, deviceInfo);

            //广告信息
            JSONObject adInfo = new JSONObject();

            JsonUtils.put(adInfo, ReportKeys.adSourceKey, adSource);
            JsonUtils.put(adInfo, ReportKeys.adPositionKey, adPosition);
            JsonUtils.put(adInfo, ReportKeys.adPlacementKey, adPlacement);
            JsonUtils.put(adInfo, ReportKeys.adSdkKey, adSdk);
            JsonUtils.put(adInfo, ReportKeys.adTagKey, adTag);

            JsonUtils.put(info, ReportKeys.nestedKeyY, adInfo);

        } catch (Exception ignored) {
        }
        // Always returns a JSON string; if the very first put fails, the result is an empty
        // object.
        return info.toString();
    }

    /**
     * Fills every snapshot-derived field from DeviceSnapshot after initialising and collecting on
     * the shared application context.
     */
    public void collect() {
        try {
            Context context = AppContext.context;

            //初始化
            DeviceSnapshot.init(context);
            DeviceSnapshot.collect(context);
        } catch (Exception ignored) {
        }

        encodedValue33 = DeviceSnapshot.encodedValue33;
        bundleName = DeviceSnapshot.bundleName;

        appName = DeviceSnapshot.appName;
        packageName = DeviceSnapshot.packageName;
        channel = DeviceSnapshot.channel;
        appCode = DeviceSnapshot.appCode;

        encodedValue9 = DeviceSnapshot.encodedValue9;
        encodedValue10 = DeviceSnapshot.encodedValue10;
        encodedValue4 = DeviceSnapshot.encodedValue4;
        encodedValue5 = DeviceSnapshot.encodedValue5;

        encodedValue1 = DeviceSnapshot.encodedValue1;
        encodedValue3 = DeviceSnapshot.encodedValue3;
        encodedValue12 = DeviceSnapshot.encodedValue12;
        encodedValue13 = DeviceSnapshot.encodedValue13;
        encodedValue11 = DeviceSnapshot.encodedValue11;

        encodedValue44 = DeviceSnapshot.encodedValue44;
        encodedValue46 = DeviceSnapshot.encodedValue46;
        encodedValue47 = DeviceSnapshot.encodedValue47;
        encodedValue36 = DeviceSnapshot.encodedValue36;
        encodedValue22 = DeviceSnapshot.encodedValue22;
        encodedValue15 = DeviceSnapshot.encodedValue15;

        encodedValue18 = DeviceSnapshot.encodedValue18;
        encodedValue19 = DeviceSnapshot.encodedValue19;
        encodedValue48 = DeviceSnapshot.encodedValue48;
        encodedValue49 = DeviceSnapshot.encodedValue49;
        encodedValue42 = DeviceSnapshot.encodedValue42;

        reportValueJ = DeviceSnapshot.reportValueJ;
        reportValueK = DeviceSnapshot.reportValueK;
        reportValueL = String.valueOf(DeviceSnapshot.reportValueL);
        reportValueM = String.valueOf(DeviceSnapshot.reportValueM);
        // The snapshot value is divided by 1000 before it is turned into text, so the report holds
        // the scaled value.
        reportValueN0 = String.valueOf(DeviceSnapshot.reportValueN0 / 1000);
        reportValueO0 = DeviceSnapshot.reportValueO0;
        reportValueP0 = String.valueOf(DeviceSnapshot.reportValueP0);
        reportValueQ0 = String.valueOf(DeviceSnapshot.reportValueQ0);
        reportValueS0 = String.valueOf(DeviceSnapshot.reportValueS0);
        // Unlike the other report values around it, T0 stays an int and is written as a number.
        reportValueT0 = DeviceSnapshot.reportValueT0;

        // Taken from encodedValue15 in the snapshot, not from a field of its own.
        reportValueR0 = DeviceSnapshot.encodedValue15;
        reportValueU0 = DeviceSnapshot.reportValueU0;

        constValueB = DeviceSnapshot.constValueB;
        reportValueV0 = DeviceSnapshot.reportValueV0;
        bootTime = DeviceSnapshot.bootTime;

        reportValueW0 = DeviceSnapshot.reportValueW0;
        reportValueX0 = DeviceSnapshot.reportValueX0;

        adSource = DeviceSnapshot.adSource;
        adPosition = DeviceSnapshot.adPosition;
        adPlacement = DeviceSnapshot.adPlacement;
        adSdk = DeviceSnapshot.adSdk;
        adTag = DeviceSnapshot.adTag;
    }
}
