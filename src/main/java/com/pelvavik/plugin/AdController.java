/*
 * Empty interface; it declares no methods of its own.
 */
package com.pelvavik.plugin;

public interface AdController {
}
