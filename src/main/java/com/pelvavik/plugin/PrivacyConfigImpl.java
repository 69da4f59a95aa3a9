/*
 * Fills in the ad SDK's privacy configuration by answering each getter from DeviceInfo. Device
 * identifiers and location are looked up with AppContext.context, and the can-use flags come from
 * DeviceInfo's static checks.
 */
package com.pelvavik.plugin;

import com.bytedance.msdk.api.v2.GMLocation;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

public final class PrivacyConfigImpl extends GMPrivacyConfig {
    @Override
    public String getDevImei() {
        return DeviceInfo.getImei(AppContext.context);
    }

    @Override
    public String getDevOaid() {
        return DeviceInfo.getOaid(AppContext.context);
    }

    @Override
    public String getMacAddress() {
        return DeviceInfo.getMacAddress(AppContext.context);
    }

    @Override
    public GMLocation getTTLocation() {
        // Only a two-element array with both values above zero becomes a GMLocation. For example,
        // {30.5, 114.3} is returned, while {0.0, 0.0}, any negative coordinate or any other array
        // length gives null.
        double[] location = DeviceInfo.getLocation(AppContext.context);
        if (location.length == 2) {
            double latitude = location[0];
            double longitude = location[1];
            if (latitude > 0.0d && longitude > 0.0d) {
                return new GMLocation(latitude, longitude);
            }
        }
        return null;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return DeviceInfo.canUseAndroidId();
    }

    @Override
    public boolean isCanUseLocation() {
        return DeviceInfo.canUseLocation();
    }

    @Override
    public boolean isCanUsePhoneState() {
        return DeviceInfo.canUsePhoneState();
    }

    @Override
    public boolean isCanUseWifiState() {
        return DeviceInfo.canUseWifiState();
    }
}
