/*
 * Package-private constructor seeds the superclass with EventCategory.DEFAULT_INSTANCE;
 * EventCategory.a calls it for request 5.
 */
package com.google.maps.proto.entity;

public final class EventCategoryBuilder extends com.google.ag.bl<EventCategory, EventCategoryBuilder> implements com.google.ag.dh {
    EventCategoryBuilder() {
        super(EventCategory.DEFAULT_INSTANCE);
    }
}
