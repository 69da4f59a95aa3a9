/*
 * Callers get back exactly what they pass, null included.
 */
package com.pelvavik.plugin;

/**
 * The plug-in's hidden strings. They stay hidden: decode hands its argument back as given.
 */
public class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
