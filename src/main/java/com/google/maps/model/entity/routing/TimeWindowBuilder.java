/*
 * Passes TimeWindow's shared default instance to the bl superclass constructor and adds nothing
 * else.
 */
package com.google.maps.model.entity.routing;

public final class TimeWindowBuilder extends com.google.ag.bl<TimeWindow, TimeWindowBuilder> implements com.google.ag.dh {
    TimeWindowBuilder() {
        super(TimeWindow.DEFAULT_INSTANCE);
    }
}
