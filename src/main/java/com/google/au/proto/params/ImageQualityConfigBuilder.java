/*
 * Returned new by ImageQualityConfig's request 5, and seeded through its superclass with
 * ImageQualityConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class ImageQualityConfigBuilder extends com.google.ag.bl<ImageQualityConfig, ImageQualityConfigBuilder> implements com.google.ag.dh {
    ImageQualityConfigBuilder() {
        super(ImageQualityConfig.DEFAULT_INSTANCE);
    }
}
