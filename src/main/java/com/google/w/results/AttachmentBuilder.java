/*
 * Made in Attachment's dispatch method; its package-private constructor passes
 * Attachment.DEFAULT_INSTANCE to bl.
 */
package com.google.w.results;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AttachmentBuilder extends bl<Attachment, AttachmentBuilder> implements dh {
    AttachmentBuilder() {
        super(Attachment.DEFAULT_INSTANCE);
    }
}
