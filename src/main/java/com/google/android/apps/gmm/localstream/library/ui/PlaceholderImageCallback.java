/*
 * Image load callback that ignores load start and success. When a load fails, it puts the
 * guide_no_image_blue drawable into the view.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.ImageLoadCallback;
import com.google.android.apps.maps.R;

/**
 * Holds no state, so StreamCardUtils shares a single instance across every model built by
 * withDefaultCallback.
 */
final class PlaceholderImageCallback implements ImageLoadCallback {
    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onImageLoaded(BaseWebImageView view) {
    }

    @Override
    public final void onLoadStarted(BaseWebImageView view) {
    }

    @Override
    public final void onImageFailed(BaseWebImageView view) {
        view.setImageResource(R.drawable.guide_no_image_blue);
    }
}
