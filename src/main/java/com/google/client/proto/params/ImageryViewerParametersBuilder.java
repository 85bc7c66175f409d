/*
 * Its package-private constructor passes ImageryViewerParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; ImageryViewerParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class ImageryViewerParametersBuilder extends com.google.ag.bl<ImageryViewerParameters, ImageryViewerParametersBuilder> implements com.google.ag.dh {
    ImageryViewerParametersBuilder() {
        super(ImageryViewerParameters.DEFAULT_INSTANCE);
    }
}
