/*
 * Builder for OpeningHoursRefinement, started from OpeningHoursRefinement.DEFAULT_INSTANCE through
 * the superclass constructor.
 */
package com.google.maps.fuel;

public final class OpeningHoursRefinementBuilder extends com.google.ag.bl<OpeningHoursRefinement, OpeningHoursRefinementBuilder> implements com.google.ag.dh {
    OpeningHoursRefinementBuilder() {
        super(OpeningHoursRefinement.DEFAULT_INSTANCE);
    }
}
