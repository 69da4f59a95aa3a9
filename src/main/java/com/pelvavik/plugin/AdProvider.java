/*
 * Interface for whatever owns a native ad; AdRequest implements it and AdItem returns it as its
 * provider.
 */
package com.pelvavik.plugin;

public interface AdProvider {
}
