/*
 * Builder for SharingSchedule, seeded with SharingSchedule.DEFAULT_INSTANCE and created only
 * within this package.
 */
package com.google.maps.sharing.proto.reporting;

public final class SharingScheduleBuilder extends com.google.ag.bl<SharingSchedule, SharingScheduleBuilder> implements com.google.ag.dh {
    SharingScheduleBuilder() {
        super(SharingSchedule.DEFAULT_INSTANCE);
    }
}
