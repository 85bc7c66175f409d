/*
 * Its constructor hands EventFieldValue.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.fuel;

public final class EventFieldValueBuilder extends com.google.ag.bl<EventFieldValue, EventFieldValueBuilder> implements com.google.ag.dh {
    EventFieldValueBuilder() {
        super(EventFieldValue.DEFAULT_INSTANCE);
    }
}
