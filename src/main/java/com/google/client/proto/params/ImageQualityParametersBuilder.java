/*
 * Its package-private constructor passes ImageQualityParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; ImageQualityParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class ImageQualityParametersBuilder extends com.google.ag.bl<ImageQualityParameters, ImageQualityParametersBuilder> implements com.google.ag.dh {
    ImageQualityParametersBuilder() {
        super(ImageQualityParameters.DEFAULT_INSTANCE);
    }
}
