/*
 * Builder for PlaceRestriction that begins from PlaceRestriction.DEFAULT_INSTANCE; request 5
 * creates it.
 */
package com.google.maps.fuel;

public final class PlaceRestrictionBuilder extends com.google.ag.bl<PlaceRestriction, PlaceRestrictionBuilder> implements com.google.ag.dh {
    PlaceRestrictionBuilder() {
        super(PlaceRestriction.DEFAULT_INSTANCE);
    }
}
