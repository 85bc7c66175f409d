/*
 * Recycle callback that releases image state from thumbnail rows. When holder.c is a
 * PhotoThumbnailContainerView, each direct WebImageView child has its image cleared, is detached
 * from its imageLoader while it still holds a request, and has its photo tag removed. Views of any
 * other type, and image views nested more deeply, are left as they are.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.support.v7.widget.ew;
import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.maps.R;

final class ThumbnailRecycleListener
implements ew {
    @Override
    public final void a(fg holder) {
        View itemView = holder.c;
        if (itemView instanceof PhotoThumbnailRowLayout.PhotoThumbnailContainerView) {
            ViewGroup group = (ViewGroup) itemView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof WebImageView) {
                    BaseWebImageView imageView = (WebImageView) child;
                    imageView.clearImage();
                    // Detaching happens only when a request exists, so views that never started a
                    // load are skipped.
                    if (imageView.getImageRequest() != null) {
                        imageView.imageLoader.detach(imageView);
                    }
                    // The tag is reset only when one is set, which leaves untagged views
                    // unchanged.
                    if (child.getTag(R.id.photo_gallery_photo_tag) != null) {
                        child.setTag(R.id.photo_gallery_photo_tag, null);
                    }
                }
            }
        }
    }
}
