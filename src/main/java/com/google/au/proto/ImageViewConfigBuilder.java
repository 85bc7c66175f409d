/*
 * Builder for ImageViewConfig; its package-private constructor passes the default instance to base
 * class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageViewConfigBuilder extends bl<ImageViewConfig, ImageViewConfigBuilder> implements dh {
    ImageViewConfigBuilder() {
        super(ImageViewConfig.DEFAULT_INSTANCE);
    }
}
