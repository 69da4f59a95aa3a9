/*
 * Process-wide static registry: AdLoaderBase looks slots up here by ad id, so the host must fill
 * slots before any load.
 */
package com.pelvavik.plugin;

import android.util.SparseArray;

/** The slot configs that the host hands the plug-in, by ad id, and the address of the plug-in's ad server. */
public class AdConfig {
    public static final SparseArray<AdSlotConfig> slots = new SparseArray<>();
    public static String serverUrl;

    public static class Slot {
        public String codeId;
    }
}
