package com.pelvavik.plugin;

/** The listener that the splash preload hands the host with its load. */
public class SplashAdListener {
}
