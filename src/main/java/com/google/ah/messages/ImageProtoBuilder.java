/*
 * Builds ImageProto values from ImageProto.DEFAULT_INSTANCE; constructed only within this package.
 */
package com.google.ah.messages;

public final class ImageProtoBuilder extends com.google.ag.bl<ImageProto, ImageProtoBuilder> implements com.google.ag.dh {
    ImageProtoBuilder() {
        super(ImageProto.DEFAULT_INSTANCE);
    }
}
