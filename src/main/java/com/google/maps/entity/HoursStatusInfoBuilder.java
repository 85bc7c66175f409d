/*
 * Builder whose package-private constructor hands HoursStatusInfo.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.entity;

public final class HoursStatusInfoBuilder extends com.google.ag.bl<HoursStatusInfo, HoursStatusInfoBuilder> implements com.google.ag.dh {
    HoursStatusInfoBuilder() {
        super(HoursStatusInfo.DEFAULT_INSTANCE);
    }
}
