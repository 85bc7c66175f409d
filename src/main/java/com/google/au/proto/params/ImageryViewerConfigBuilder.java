/*
 * Seeds its superclass with ImageryViewerConfig.DEFAULT_INSTANCE; ImageryViewerConfig's request 5
 * creates a new one each time.
 */
package com.google.au.proto.params;

public final class ImageryViewerConfigBuilder extends com.google.ag.bl<ImageryViewerConfig, ImageryViewerConfigBuilder> implements com.google.ag.dh {
    ImageryViewerConfigBuilder() {
        super(ImageryViewerConfig.DEFAULT_INSTANCE);
    }
}
