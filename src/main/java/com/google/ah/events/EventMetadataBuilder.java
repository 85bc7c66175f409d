/*
 * Builder bound to EventMetadata; EventMetadata.a returns a new one for code 5.
 */
package com.google.ah.events;

public final class EventMetadataBuilder extends com.google.ag.bl<EventMetadata, EventMetadataBuilder> implements com.google.ag.dh {
    EventMetadataBuilder() {
        super(EventMetadata.DEFAULT_INSTANCE);
    }
}
