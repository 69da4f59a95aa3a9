/*
 * Holds the AdController it is given in a public final field.
 */
package com.pelvavik.plugin;

public class AdDelegate implements AdCallback {
    public final AdController delegate;

    public AdDelegate(AdController delegate) {
        this.delegate = delegate;
    }
}
