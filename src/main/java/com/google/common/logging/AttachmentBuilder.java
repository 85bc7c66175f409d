package com.google.common.logging;

public final class AttachmentBuilder extends com.google.ag.bl<Attachment, AttachmentBuilder> implements com.google.ag.dh {
    AttachmentBuilder() {
        super(Attachment.DEFAULT_INSTANCE);
    }
}
