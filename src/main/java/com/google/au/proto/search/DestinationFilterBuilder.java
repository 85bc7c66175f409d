/*
 * Passes DestinationFilter.DEFAULT_INSTANCE to its parent constructor; DestinationFilter.a makes
 * one for request 5.
 */
package com.google.au.proto.search;

public final class DestinationFilterBuilder extends com.google.ag.bl<DestinationFilter, DestinationFilterBuilder> implements com.google.ag.dh {
    DestinationFilterBuilder() {
        super(DestinationFilter.DEFAULT_INSTANCE);
    }
}
