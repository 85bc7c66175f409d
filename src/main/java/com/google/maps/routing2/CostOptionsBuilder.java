/*
 * Builder for CostOptions, starting from CostOptions.DEFAULT_INSTANCE passed to the base
 * constructor.
 */
package com.google.maps.routing2;

public final class CostOptionsBuilder extends com.google.ag.bl<CostOptions, CostOptionsBuilder> implements com.google.ag.dh {
    CostOptionsBuilder() {
        super(CostOptions.DEFAULT_INSTANCE);
    }
}
