/*
 * Update listener on a row's container view. Whenever the bound model changes, it resets the
 * view's width and height to wrap_content and requests layout.
 * PhotoThumbnailContainerView.onMeasure then recomputes the child sizes for the new thumbnails.
 */
package com.google.android.apps.gmm.photo.gallery.core.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;

final class PhotoThumbnailViewHolder extends UpdateListener {
    private final View itemView;

    PhotoThumbnailViewHolder(View view) {
        this.itemView = view;
    }

    @Override
    public final void onValueChanged(ViewModel viewModel, boolean changed) {
        // Reset the size to wrap_content so the view is measured again.
        if (this.itemView.getLayoutParams() != null) {
            this.itemView.getLayoutParams().width = -2;
            this.itemView.getLayoutParams().height = -2;
            // Without existing layout params there is nothing to reset, and no layout is
            // requested.
            this.itemView.requestLayout();
        }

    }
}
