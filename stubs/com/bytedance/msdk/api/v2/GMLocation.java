/*
 * Holds a latitude and longitude.
 */
package com.bytedance.msdk.api.v2;

/** Stand-in for the bytedance ad network's location: not the real SDK. */
public class GMLocation {
    public final double latitude;
    public final double longitude;

    public GMLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
