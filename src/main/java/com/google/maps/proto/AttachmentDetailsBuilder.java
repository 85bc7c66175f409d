/*
 * Builder for AttachmentDetails, started from its static DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class AttachmentDetailsBuilder extends com.google.ag.bl<AttachmentDetails, AttachmentDetailsBuilder> implements com.google.ag.dh {
    AttachmentDetailsBuilder() {
        super(AttachmentDetails.DEFAULT_INSTANCE);
    }
}
