/*
 * Seeds bl with EventCategoryType.DEFAULT_INSTANCE; only code in this package, such as case 4
 * there, can construct it.
 */
package com.google.protos.maps.shared;

public final class EventCategoryTypeBuilder extends com.google.ag.bl<EventCategoryType, EventCategoryTypeBuilder> implements com.google.ag.dh {
    EventCategoryTypeBuilder() {
        super(EventCategoryType.DEFAULT_INSTANCE);
    }
}
