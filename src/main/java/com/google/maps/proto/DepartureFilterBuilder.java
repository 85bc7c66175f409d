/*
 * Builder for DepartureFilter that starts from DEFAULT_INSTANCE; only package code can construct
 * it.
 */
package com.google.maps.proto;

public final class DepartureFilterBuilder extends com.google.ag.bl<DepartureFilter, DepartureFilterBuilder> implements com.google.ag.dh {
    DepartureFilterBuilder() {
        super(DepartureFilter.DEFAULT_INSTANCE);
    }
}
