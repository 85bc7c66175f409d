package com.google.android.apps.gmm.review.compose;

import android.net.Uri;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.review.loader.PhotoLoadCallback;
import com.google.android.libraries.curvular.CurvularViews;

/** Stores a loaded caption hint on the item if it still shows the photo with that URI. */
final class PhotoCaptionCallback implements PhotoLoadCallback {
  private final PhotoUploadItem item;

  @Override
  public void onCaptionLoaded(Uri uri, String caption) {
    Photo photo = item.photo;
    // Loads are shared and can finish late, so a result for a URI this item no longer shows is
    // dropped.
    if (photo != null && uri.equals(android.net.Uri.parse(photo.getUrl()))) {
      item.caption = caption;
      CurvularViews.unbind(item);
    }
  }

  PhotoCaptionCallback(PhotoUploadItem item) {
    this.item = item;
  }
}
