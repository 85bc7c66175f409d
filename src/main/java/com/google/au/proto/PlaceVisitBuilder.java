/*
 * Builder whose package-private constructor hands PlaceVisit.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceVisitBuilder extends bl<PlaceVisit, PlaceVisitBuilder> implements dh {
    PlaceVisitBuilder() {
        super(PlaceVisit.DEFAULT_INSTANCE);
    }
}
