/*
 * Package-private builder for HighlightPayload, whose superclass constructor is given
 * HighlightPayload.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class HighlightPayloadBuilder extends com.google.ag.bl<HighlightPayload, HighlightPayloadBuilder> implements com.google.ag.dh {
    HighlightPayloadBuilder() {
        super(HighlightPayload.DEFAULT_INSTANCE);
    }
}
