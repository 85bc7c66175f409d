/*
 * Builder type for ImageBlock, seeded with ImageBlock's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class ImageBlockBuilder extends com.google.ag.bl<ImageBlock, ImageBlockBuilder> implements dh {
    ImageBlockBuilder() {
        super(ImageBlock.DEFAULT_INSTANCE);
    }
}
