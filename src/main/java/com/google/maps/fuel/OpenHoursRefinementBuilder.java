/*
 * Builder for OpenHoursRefinement whose constructor passes OpenHoursRefinement.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.maps.fuel;

public final class OpenHoursRefinementBuilder extends com.google.ag.bl<OpenHoursRefinement, OpenHoursRefinementBuilder> implements com.google.ag.dh {
    OpenHoursRefinementBuilder() {
        super(OpenHoursRefinement.DEFAULT_INSTANCE);
    }
}
