/*
 * When a holder is recycled and its view c is a thumbnail container, each WebImageView child has
 * its load cancelled, its request released if one is set, and its photo tag cleared. Other
 * children and other views are left as they are.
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

/**
 * Releases the web images and photo tags of recycled thumbnail rows.
 */
final class PhotoThumbnailRecycler implements ew {
  @Override
  public void a(fg recycledViewHolder) {
    if (recycledViewHolder.c instanceof PhotoThumbnailRowLayout.PhotoThumbnailContainerView) {
      ViewGroup view = (ViewGroup) recycledViewHolder.c;
      for (int i = 0; i < view.getChildCount(); i++) {
        View childAt = view.getChildAt(i);
        if (childAt instanceof WebImageView) {
          BaseWebImageView imageView = (WebImageView) childAt;
          imageView.cancelLoad();
          // Release runs only when a request is set.
          if (imageView.getRequest() != null) {
            imageView.requestManager.release(imageView);
          }
          // The tag is written only when it is present.
          if (childAt.getTag(R.id.photo_gallery_photo_tag) != null) {
            childAt.setTag(R.id.photo_gallery_photo_tag, null);
          }
        }
      }
    }
  }
}
