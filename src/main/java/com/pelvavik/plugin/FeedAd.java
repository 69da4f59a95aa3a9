/*
 * Empty interface; it declares no methods.
 */
package com.pelvavik.plugin;

public interface FeedAd {
}
