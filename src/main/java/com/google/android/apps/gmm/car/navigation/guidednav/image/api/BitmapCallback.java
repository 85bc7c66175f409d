/*
 * Receives a bitmap once it is loaded; ImageRequest holds a set of these callbacks.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.image.api;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
