/*
 * Package-private; its constructor passes TimeOptions.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TimeOptionsBuilder extends com.google.ag.bl<TimeOptions, TimeOptionsBuilder> implements com.google.ag.dh {
    TimeOptionsBuilder() {
        super(TimeOptions.DEFAULT_INSTANCE);
    }
}
