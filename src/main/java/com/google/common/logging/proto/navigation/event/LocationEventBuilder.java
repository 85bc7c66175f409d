/*
 * Builder for LocationEvent, seeded from LocationEvent.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.navigation.event;

public final class LocationEventBuilder extends com.google.ag.bl<LocationEvent, LocationEventBuilder> implements com.google.ag.dh {
    /**
     * Reading DEFAULT_INSTANCE here initialises LocationEvent first, so it is never null.
     */
    LocationEventBuilder() {
        super(LocationEvent.DEFAULT_INSTANCE);
    }
}
