/*
 * Empty interface for ad callbacks; it declares no methods.
 */
package com.pelvavik.plugin;

public interface AdCallback {
}
