/*
 * Builder for ImageActionConfig; the package-private constructor hands
 * ImageActionConfig.DEFAULT_INSTANCE to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageActionConfigBuilder extends bl<ImageActionConfig, ImageActionConfigBuilder> implements dh {
    ImageActionConfigBuilder() {
        super(ImageActionConfig.DEFAULT_INSTANCE);
    }
}
