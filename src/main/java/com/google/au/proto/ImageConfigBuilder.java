package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ImageConfigBuilder extends bl<ImageConfig, ImageConfigBuilder> implements dh {
    ImageConfigBuilder() {
        super(ImageConfig.DEFAULT_INSTANCE);
    }
}
