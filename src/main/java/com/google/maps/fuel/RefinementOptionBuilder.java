/*
 * Constructor passes RefinementOption.DEFAULT_INSTANCE to bl, which first runs RefinementOption's
 * static block.
 */
package com.google.maps.fuel;

public final class RefinementOptionBuilder extends com.google.ag.bl<RefinementOption, RefinementOptionBuilder> implements com.google.ag.dh {
    RefinementOptionBuilder() {
        super(RefinementOption.DEFAULT_INSTANCE);
    }
}
