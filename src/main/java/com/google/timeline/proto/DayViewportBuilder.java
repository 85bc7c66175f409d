/*
 * Builder for DayViewport, starting from DayViewport's shared default instance.
 */
package com.google.timeline.proto;

public final class DayViewportBuilder extends com.google.ag.bl<DayViewport, DayViewportBuilder> implements com.google.ag.dh {
    DayViewportBuilder() {
        super(DayViewport.DEFAULT_INSTANCE);
    }
}
