/*
 * Package-private; its constructor passes TransitSchedule.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TransitScheduleBuilder extends com.google.ag.bl<TransitSchedule, TransitScheduleBuilder> implements com.google.ag.dh {
    TransitScheduleBuilder() {
        super(TransitSchedule.DEFAULT_INSTANCE);
    }
}
