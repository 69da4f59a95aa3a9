/*
 * Privacy answers a subclass must supply.
 */
package com.bytedance.msdk.api.v2;

/** Stand-in for the bytedance ad network's privacy questions: not the real SDK. */
public abstract class GMPrivacyConfig {
    public abstract String getDevImei();

    public abstract String getDevOaid();

    public abstract String getMacAddress();

    public abstract GMLocation getTTLocation();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();
}
