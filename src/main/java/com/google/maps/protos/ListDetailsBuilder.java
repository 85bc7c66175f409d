/*
 * Extends bl over ListDetails, passing ListDetails.DEFAULT_INSTANCE to bl at construction.
 */
package com.google.maps.protos;

public final class ListDetailsBuilder extends com.google.ag.bl<ListDetails, ListDetailsBuilder> implements com.google.ag.dh {
    ListDetailsBuilder() {
        super(ListDetails.DEFAULT_INSTANCE);
    }
}
