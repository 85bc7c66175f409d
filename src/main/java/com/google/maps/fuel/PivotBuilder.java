/*
 * Pivot's request 5 creates this, and bl gets Pivot.DEFAULT_INSTANCE at construction.
 */
package com.google.maps.fuel;

public final class PivotBuilder extends com.google.ag.bl<Pivot, PivotBuilder> implements com.google.ag.dh {
    PivotBuilder() {
        super(Pivot.DEFAULT_INSTANCE);
    }
}
