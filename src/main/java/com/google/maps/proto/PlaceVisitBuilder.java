/*
 * Created by PlaceVisit request 5; the constructor hands the superclass
 * PlaceVisit.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class PlaceVisitBuilder extends com.google.ag.bl<PlaceVisit, PlaceVisitBuilder> implements com.google.ag.dh {
    PlaceVisitBuilder() {
        super(PlaceVisit.DEFAULT_INSTANCE);
    }
}
