/*
 * Builds SortOptions messages; its constructor passes SortOptions.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.au.proto;

public final class SortOptionsBuilder extends com.google.ag.bl<SortOptions, SortOptionsBuilder> implements com.google.ag.dh {
    SortOptionsBuilder() {
        super(SortOptions.DEFAULT_INSTANCE);
    }
}
