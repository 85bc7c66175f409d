/*
 * Builds on AttachmentPayload.DEFAULT_INSTANCE through a constructor that is visible only inside
 * its package.
 */
package com.google.clientconfig.proto;

public final class AttachmentPayloadBuilder extends com.google.ag.bl<AttachmentPayload, AttachmentPayloadBuilder> implements com.google.ag.dh {
    AttachmentPayloadBuilder() {
        super(AttachmentPayload.DEFAULT_INSTANCE);
    }
}
