/*
 * Builder whose package-private constructor hands TripAttachment.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.au.proto;

public final class TripAttachmentBuilder extends com.google.ag.bl<TripAttachment, TripAttachmentBuilder> implements com.google.ag.dh {
    TripAttachmentBuilder() {
        super(TripAttachment.DEFAULT_INSTANCE);
    }
}
