/*
 * Holds one ImageRequest in a final field; the constructor does not check the request for null.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.image.impl;

import com.google.android.apps.gmm.car.navigation.guidednav.image.api.ImageRequest;

public class ImageStateHolder {
    public final ImageRequest state;

    public ImageStateHolder(ImageRequest state) {
        this.state = state;
    }
}
