/*
 * Builder for AttachmentContent, seeded with that class's static default instance.
 */
package com.google.maps.proto;

public final class AttachmentContentBuilder extends com.google.ag.bl<AttachmentContent, AttachmentContentBuilder> implements com.google.ag.dh {
    AttachmentContentBuilder() {
        super(AttachmentContent.DEFAULT_INSTANCE);
    }
}
