package com.pelvavik.plugin;

/** A loaded banner's data. */
public class BannerAdData {
}
