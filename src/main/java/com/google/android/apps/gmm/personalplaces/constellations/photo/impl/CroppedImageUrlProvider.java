/*
 * Builds image URLs at one fixed pixel size with center cropping.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import android.widget.ImageView;

import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageUrlProvider;

import javax.annotation.Nullable;

final class CroppedImageUrlProvider implements ImageUrlProvider {
    private final int width;
    private final int height;

    /**
     * The requested width, height and scale type are ignored: every URL uses the size given at
     * construction and CENTER_CROP, so the caller's tile size wins over the view's size.
     */
    @Override
    public final String getUrl(String baseUrl, int width, int height, @Nullable ImageView.ScaleType scaleType) {
        return FifeImageMode.FIFE.getUrl(baseUrl, this.width, this.height, ImageView.ScaleType.CENTER_CROP);
    }

    public CroppedImageUrlProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
