/*
 * Completes one tile request when its bitmap load finishes. It hands the image to the native
 * TileRequestContainer, then notifies the PhotoRequestHelper held by the owning PhotoTileService.
 */
package com.google.android.apps.gmm.streetview.render;

import android.graphics.Bitmap;

import com.google.maps.gmm.render.photo.api.Image;
import com.google.maps.gmm.render.photo.api.TileRequestContainer;
import com.google.maps.gmm.render.photo.api.TileServiceSwigJNI;

/** Passes loaded tile images back to the photo rendering pipeline. */
final class TileImageCallback implements ImageCallback {
  private final PhotoTileService owner;
  private final TileRequestContainer container;

  TileImageCallback(PhotoTileService tileService, TileRequestContainer container) {
    this.owner = tileService;
    this.container = container;
  }

  @Override
  public void onImageLoaded(@f.a.a_2 Bitmap bitmap) {
    // A missing bitmap completes the request without an image.
    if (bitmap != null) {
      Image image = Image.fromBitmap(bitmap);
      // If Image.fromBitmap returns null, a zero pointer and a null image are passed, the same as
      // in the missing-bitmap branch.
      TileServiceSwigJNI.TileRequestContainer_onCompleteImage(
          container.swigCPtr, container, image != null ? image.swigCPtr : 0L, image);
    } else {
      TileServiceSwigJNI.TileRequestContainer_onCompleteImage(
          container.swigCPtr, container, 0L, null);
    }
    // Both branches reach this call, so the source is notified whether or not an image was
    // delivered.
    owner.source.onTileLoaded();
  }

}
