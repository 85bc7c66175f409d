/*
 * Builder for DetectedVisit, seeded with DetectedVisit.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.maps.proto;

public final class DetectedVisitBuilder extends com.google.ag.bl<DetectedVisit, DetectedVisitBuilder> implements com.google.ag.dh {
    DetectedVisitBuilder() {
        super(DetectedVisit.DEFAULT_INSTANCE);
    }
}
