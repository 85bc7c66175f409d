/*
 * Initializes its com.google.ag.bl superclass from Legend.DEFAULT_INSTANCE, triggering Legend's
 * static block if it has not run yet.
 */
package com.google.maps.rendering.model;

public final class LegendBuilder extends com.google.ag.bl<Legend, LegendBuilder> implements com.google.ag.dh {
    LegendBuilder() {
        super(Legend.DEFAULT_INSTANCE);
    }
}
