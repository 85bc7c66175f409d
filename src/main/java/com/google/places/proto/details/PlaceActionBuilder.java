/*
 * Package-private type over PlaceAction whose constructor passes PlaceAction.DEFAULT_INSTANCE to
 * its superclass.
 */
package com.google.places.proto.details;

public final class PlaceActionBuilder extends com.google.ag.bl<PlaceAction, PlaceActionBuilder> implements com.google.ag.dh {
    PlaceActionBuilder() {
        super(PlaceAction.DEFAULT_INSTANCE);
    }
}
