/*
 * Passes LastVisit's default instance to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.proto;

public final class LastVisitBuilder extends com.google.ag.bl<LastVisit, LastVisitBuilder> implements com.google.ag.dh {
    LastVisitBuilder() {
        super(LastVisit.DEFAULT_INSTANCE);
    }
}
