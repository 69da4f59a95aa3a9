/*
 * Interface for BannerAdBase's tracker field; it declares nothing.
 */
package com.pelvavik.plugin;

public interface AdTracker {
}
