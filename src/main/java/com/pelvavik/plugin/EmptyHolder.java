/*
 * Declares only an empty nested marker interface with no members.
 */
package com.pelvavik.plugin;

public interface EmptyHolder {
    interface EmptyMarker {
    }
}
