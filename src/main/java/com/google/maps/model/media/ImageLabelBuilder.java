/*
 * Builder for ImageLabel whose constructor passes ImageLabel.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.model.media;

public final class ImageLabelBuilder extends com.google.ag.bl<ImageLabel, ImageLabelBuilder> implements com.google.ag.dh {
    ImageLabelBuilder() {
        super(ImageLabel.DEFAULT_INSTANCE);
    }
}
