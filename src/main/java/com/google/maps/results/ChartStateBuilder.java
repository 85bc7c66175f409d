/*
 * Only this package can create one, and creating one passes ChartState.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.results;

public final class ChartStateBuilder extends com.google.ag.bl<ChartState, ChartStateBuilder> implements com.google.ag.dh {
    ChartStateBuilder() {
        super(ChartState.DEFAULT_INSTANCE);
    }
}
