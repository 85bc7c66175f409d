package com.google.config.schema;

/**
 * Passes Attachment.DEFAULT_INSTANCE to bl's constructor; made by request 5 of Attachment.
 */
public final class AttachmentBuilder extends com.google.ag.bl<Attachment, AttachmentBuilder> implements com.google.ag.dh {
    AttachmentBuilder() {
        super(Attachment.DEFAULT_INSTANCE);
    }
}
