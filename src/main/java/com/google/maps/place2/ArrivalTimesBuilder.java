/*
 * Its package-private constructor passes ArrivalTimes.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.place2;

public final class ArrivalTimesBuilder extends com.google.ag.bl<ArrivalTimes, ArrivalTimesBuilder> implements com.google.ag.dh {
    ArrivalTimesBuilder() {
        super(ArrivalTimes.DEFAULT_INSTANCE);
    }
}
