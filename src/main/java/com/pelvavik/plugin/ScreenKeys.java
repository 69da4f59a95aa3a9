/*
 * Interface fields are implicitly public static final, so these are constants.
 */
package com.pelvavik.plugin;

public interface ScreenKeys {
    String widthKey = "width";
    String heightKey = "height";
}
