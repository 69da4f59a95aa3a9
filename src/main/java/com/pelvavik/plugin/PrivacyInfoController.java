/*
 * Supplies the JD ad SDK with device identifiers, location and permission flags by overriding
 * JADPrivateController and delegating each value to DeviceInfo with the shared application
 * context.
 */
package com.pelvavik.plugin;

import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.jd.ad.sdk.dl.baseinfo.JADLocation;

public final class PrivacyInfoController extends JADPrivateController {
    @Override
    public String getImei() {
        //获取手机 imei
        return DeviceInfo.getImei(AppContext.context);
    }

    @Override
    public String getOaid() {
        //获取 oaid
        return DeviceInfo.getOaid(AppContext.context);
    }

    @Override
    public JADLocation getLocation() {
        //获取经纬度，两个值都为正数时才返回
        JADLocation loc = null;
        try {

            // A null array or any other exception is caught and gives null. Otherwise the array's
            // first element is passed to JADLocation first, and the third argument is 0.
            double[] lonLat = DeviceInfo.getLocation(AppContext.context);
            if (lonLat.length == 2 && lonLat[0] > 0 && lonLat[1] > 0) {
                loc = new JADLocation(lonLat[0], lonLat[1], 0);
            }
        } catch (Throwable ignore) {
        }
        return loc;
    }

    @Override
    public boolean isCanUsePhoneState() {
        //是否允许访问手机设备信息
        return DeviceInfo.canUsePhoneState();
    }

    @Override
    public boolean isCanUseLocation() {
        //是否允许访问设备地理位置
        return DeviceInfo.canUseLocation();
    }
}
