/*
 * Declares a builder whose constructor hands ListOptions.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.fuel;

public final class ListOptionsBuilder extends com.google.ag.bl<ListOptions, ListOptionsBuilder> implements com.google.ag.dh {
    ListOptionsBuilder() {
        super(ListOptions.DEFAULT_INSTANCE);
    }
}
