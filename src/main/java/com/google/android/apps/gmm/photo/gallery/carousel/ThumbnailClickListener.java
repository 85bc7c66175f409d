/*
 * Shared click handler for gallery thumbnails. It recovers the PhotoGalleryItem bound to the
 * clicked view, opens panoramas in Street View with the item's place, and reports other photos to
 * the item's click handler by index.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.view.View;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

final class ThumbnailClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // Lookup the ViewModel to which we were bound.
    ViewModel viewModel = CurvularViews.getViewModel(view);
    // Views bound to anything other than a PhotoGalleryItem, or to nothing, are ignored without
    // logging.
    if (viewModel instanceof PhotoGalleryItem) {
      PhotoGalleryItem model = (PhotoGalleryItem) viewModel;
      if (PhotoProtoConverter.isPanorama(model.photoData)) {
        model.streetViewManager.showPanorama(model.photoData, null, model.place);
      } else {
        if (PhotoProtoConverter.isPhoto(model.photoData)) {
          if (model.clickHandler != null) {
            model.clickHandler.onPhotoTapped(view, model.index);
            return;
          }
        }
        // Reached for a photo whose item has no click handler, and for data that is neither a
        // panorama nor a photo.
        Logger.logWarning("Invalid photo type on clicking gallery thumbnail.");
      }
    }
  }
}
