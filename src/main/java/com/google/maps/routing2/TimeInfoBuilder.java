/*
 * Gives the com.google.ag.bl superclass TimeInfo.DEFAULT_INSTANCE at construction.
 */
package com.google.maps.routing2;

public final class TimeInfoBuilder extends com.google.ag.bl<TimeInfo, TimeInfoBuilder> implements com.google.ag.dh {
    TimeInfoBuilder() {
        super(TimeInfo.DEFAULT_INSTANCE);
    }
}
