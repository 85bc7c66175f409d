/*
 * Builder that hands ChartSpec.DEFAULT_INSTANCE, with series 0, to bl.
 */
package com.google.maps.gmm.exemplar;

public final class ChartSpecBuilder extends com.google.ag.bl<ChartSpec, ChartSpecBuilder> implements com.google.ag.dh {
    ChartSpecBuilder() {
        super(ChartSpec.DEFAULT_INSTANCE);
    }
}
