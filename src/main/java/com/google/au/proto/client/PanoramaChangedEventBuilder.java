/*
 * Only this package can construct it, and each one passes PanoramaChangedEvent.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class PanoramaChangedEventBuilder extends com.google.ag.bl<PanoramaChangedEvent, PanoramaChangedEventBuilder> implements com.google.ag.dh {
    PanoramaChangedEventBuilder() {
        super(PanoramaChangedEvent.DEFAULT_INSTANCE);
    }
}
