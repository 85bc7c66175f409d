/*
 * Builder for ContentAttachment, seeded with its DEFAULT_INSTANCE and created by operation 4 of
 * ContentAttachment.a.
 */
package com.google.maps.content;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentAttachmentBuilder extends bl<ContentAttachment, ContentAttachmentBuilder> implements dh {
    ContentAttachmentBuilder() {
        super(ContentAttachment.DEFAULT_INSTANCE);
    }
}
