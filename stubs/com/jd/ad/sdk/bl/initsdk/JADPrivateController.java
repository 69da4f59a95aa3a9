/*
 * Privacy answers each subclass must supply.
 */
package com.jd.ad.sdk.bl.initsdk;

import com.jd.ad.sdk.dl.baseinfo.JADLocation;

/** Stand-in for the JD ad network's privacy questions: not the real SDK. */
public abstract class JADPrivateController {
    public abstract String getImei();

    public abstract String getOaid();

    public abstract JADLocation getLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseLocation();
}
