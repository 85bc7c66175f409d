/*
 * Builder type for EmptyRequest6, started from EmptyRequest6.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class EmptyRequest6Builder extends com.google.ag.bl<EmptyRequest6, EmptyRequest6Builder> implements com.google.ag.dh {
    EmptyRequest6Builder() {
        super(EmptyRequest6.DEFAULT_INSTANCE);
    }
}
