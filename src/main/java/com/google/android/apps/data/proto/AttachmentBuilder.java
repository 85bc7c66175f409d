/*
 * Seeds its bl base with Attachment.defaultInstance; Attachment.a makes one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class AttachmentBuilder
        extends com.google.ag.bl<Attachment, AttachmentBuilder> implements dh {

    AttachmentBuilder() {
        super(Attachment.defaultInstance);
    }
}
