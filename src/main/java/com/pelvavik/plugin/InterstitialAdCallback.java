/*
 * Adds nothing to InterstitialAdListener; the second InterstitialAdBase constructor accepts it as
 * the listener.
 */
package com.pelvavik.plugin;

public interface InterstitialAdCallback extends InterstitialAdListener {
}
