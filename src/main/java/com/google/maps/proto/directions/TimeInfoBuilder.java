/*
 * Its package-private constructor passes TimeInfo.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TimeInfoBuilder extends com.google.ag.bl<TimeInfo, TimeInfoBuilder> implements com.google.ag.dh {
    TimeInfoBuilder() {
        super(TimeInfo.DEFAULT_INSTANCE);
    }
}
