/*
 * Builder for Visit, seeded with Visit's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VisitBuilder extends bl<Visit, VisitBuilder> implements dh {
    VisitBuilder() {
        super(Visit.defaultInstance);
    }
}
