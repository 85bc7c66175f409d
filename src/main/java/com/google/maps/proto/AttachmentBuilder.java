/*
 * Builds Attachment objects, starting from Attachment.defaultInstance handed to the bl superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AttachmentBuilder extends bl<Attachment, AttachmentBuilder> implements dh {
  AttachmentBuilder() {
    super(Attachment.defaultInstance);
  }
}
