/*
 * Subclasses implement init; the base class holds no state or default.
 */
package com.pelvavik.plugin;

public abstract class StyleInitializer {
    public abstract void init();
}
