/*
 * Base for per-network loaders: AdLoaderBase picks one by the slot's adnId and calls load with
 * that slot's config.
 */
package com.pelvavik.plugin;

/** Loads a slot from one network for a loader. */
public abstract class AdAdapter {
    public abstract void load(AdSlotConfig config);
}
