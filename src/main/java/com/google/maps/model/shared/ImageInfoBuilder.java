/*
 * Builder whose constructor passes ImageInfo's default instance to the bl base class.
 */
package com.google.maps.model.shared;

public final class ImageInfoBuilder extends com.google.ag.bl<ImageInfo, ImageInfoBuilder> implements com.google.ag.dh {
    ImageInfoBuilder() {
        super(ImageInfo.DEFAULT_INSTANCE);
    }
}
