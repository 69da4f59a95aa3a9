/*
 * Interface taken, but not kept, by InterstitialAdBase's second constructor.
 */
package com.pelvavik.plugin;

public interface InterstitialReportService {
}
