/*
 * Releases image state from recycled thumbnail rows. When the recycled item view is a
 * PhotoThumbnailContainerView, each direct WebImageView child is cleared, its request through
 * imageLoader is cancelled if it has an image URL, and its tag is reset. Other item views and
 * non-image children are left untouched.
 */
package com.google.android.apps.gmm.photo.placephotopicker.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;

final class ThumbnailRecyclerListener implements RecyclerView.RecyclerListener {
    ThumbnailRecyclerListener() {
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        if ((view instanceof PhotoThumbnailRowLayout.PhotoThumbnailContainerView)) {
            ViewGroup photoThumbnailContainerView = (ViewGroup) view;
            // Only direct children are scanned, so image views nested deeper inside the container
            // are not reached.
            for (int i = 0; i < photoThumbnailContainerView.getChildCount(); i++) {
                View childAt = photoThumbnailContainerView.getChildAt(i);
                if (childAt instanceof WebImageView) {
                    WebImageView webImageView = (WebImageView) childAt;
                    webImageView.clear();
                    // A null image URL skips cancelRequest, so cancellation only runs for views
                    // that had a URL set.
                    if (webImageView.getImageUrl() != null) {
                        webImageView.imageLoader.cancelRequest(webImageView);
                    }
                    if (childAt.getTag() != null) {
                        childAt.setTag(null);
                    }
                }
            }
        }
    }
}
