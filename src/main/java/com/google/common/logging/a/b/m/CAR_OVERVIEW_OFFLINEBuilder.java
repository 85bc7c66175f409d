/*
 * Builder for CAR_OVERVIEW_OFFLINE; constructing it reads that class's default instance, loading
 * the class first.
 */
package com.google.common.logging.a.b.m;

public final class CAR_OVERVIEW_OFFLINEBuilder extends com.google.ag.bl<CAR_OVERVIEW_OFFLINE, CAR_OVERVIEW_OFFLINEBuilder> implements com.google.ag.dh {
    CAR_OVERVIEW_OFFLINEBuilder() {
        super(CAR_OVERVIEW_OFFLINE.DEFAULT_INSTANCE);
    }
}
