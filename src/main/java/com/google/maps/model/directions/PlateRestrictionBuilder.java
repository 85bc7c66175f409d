/*
 * Its package-private constructor passes PlateRestriction.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.maps.model.directions;

public final class PlateRestrictionBuilder extends com.google.ag.bl<PlateRestriction, PlateRestrictionBuilder> implements com.google.ag.dh {
    PlateRestrictionBuilder() {
        super(PlateRestriction.DEFAULT_INSTANCE);
    }
}
