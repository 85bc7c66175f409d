/*
 * Starts from TimeValue.DEFAULT_INSTANCE given to the com.google.ag.bl constructor; only
 * same-package code creates one.
 */
package com.google.maps.protos.directions;

public final class TimeValueBuilder extends com.google.ag.bl<TimeValue, TimeValueBuilder> implements com.google.ag.dh {
    TimeValueBuilder() {
        super(TimeValue.DEFAULT_INSTANCE);
    }
}
