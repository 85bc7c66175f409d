/*
 * Supplies a center-cropped WebImageView as the gallery item's content, using the image and
 * attach-state listener from the model.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.explore.visual.gallery.api.AspectRatioViewModel;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/**
 * Curvular binding for an image gallery item view.
 */
public class ImageGalleryItemLayout extends GalleryItemLayout<AspectRatioViewModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildContentLayout() {
    // Only the image, scale type and attach-state listener are set here; size is left to the
    // surrounding frame.
    return WebImageView.webImageView(new m[] {
        WebImageView.webImage(getViewModel().getImage()),
        v.a(ImageView.ScaleType.CENTER_CROP),
        v.a(getViewModel().getAttachStateListener())
    });
  }
}
