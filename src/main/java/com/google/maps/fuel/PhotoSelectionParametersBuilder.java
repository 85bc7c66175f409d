/*
 * PhotoSelectionParameters' request 5 yields this builder, whose bl base receives
 * PhotoSelectionParameters.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class PhotoSelectionParametersBuilder extends com.google.ag.bl<PhotoSelectionParameters, PhotoSelectionParametersBuilder> implements com.google.ag.dh {
    PhotoSelectionParametersBuilder() {
        super(PhotoSelectionParameters.DEFAULT_INSTANCE);
    }
}
