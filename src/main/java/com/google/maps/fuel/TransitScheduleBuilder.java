package com.google.maps.fuel;

public final class TransitScheduleBuilder extends com.google.ag.bl<TransitSchedule, TransitScheduleBuilder> implements com.google.ag.dh
{
    /**
     * Hands TransitSchedule.defaultInstance to com.google.ag.bl; package-private, so same-package
     * code such as TransitSchedule creates it.
     */
    TransitScheduleBuilder() {
        super(TransitSchedule.defaultInstance);
    }
}
