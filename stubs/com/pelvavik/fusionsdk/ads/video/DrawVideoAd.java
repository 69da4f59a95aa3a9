package com.pelvavik.fusionsdk.ads.video;

/** Stand-in for the host ad SDK's draw video ad (a type only): not the real SDK. */
public interface DrawVideoAd {
}
