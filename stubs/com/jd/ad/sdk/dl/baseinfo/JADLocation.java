/*
 * Immutable latitude, longitude and accuracy.
 */
package com.jd.ad.sdk.dl.baseinfo;

/** Stand-in for the JD ad network's location: not the real SDK. */
public class JADLocation {
    public final double latitude;
    public final double longitude;
    public final double accuracy;

    public JADLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
