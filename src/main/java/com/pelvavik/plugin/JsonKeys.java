/*
 * Key names that AdItem.parseAds reads inside each ad object of the answer; interface fields are
 * implicitly public static final.
 */
package com.pelvavik.plugin;

/** Key names of the ad server's answer. */
public interface JsonKeys {
    String TITLE = "title";
    String SUBTITLE = "subtitle";
    String SIGNATURE = "signature";
    String ADS = "ads";
    String DESC = "desc";
    String ICON = "icon";
    String IMAGE = "image";
    String WIDTH = "width";
    String HEIGHT = "height";
    String CREATIVE_TYPE = "creative_type";
    String INTERACTION_TYPE = "interaction_type";
}
