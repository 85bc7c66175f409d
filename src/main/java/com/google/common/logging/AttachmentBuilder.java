package com.google.common.logging;

/**
 * Builder for Attachment, built on com.google.ag.bn over Attachment.DEFAULT_INSTANCE.
 */
public final class AttachmentBuilder extends com.google.ag.bn<Attachment, AttachmentBuilder> implements com.google.ag.dh {
    AttachmentBuilder() {
        super(Attachment.DEFAULT_INSTANCE);
    }
}
