/*
 * Records on the owning photo task that its web image has finished loading. The start and failure
 * callbacks do nothing, so a failed load leaves the flag false.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;

final class PlacePhotoImageListener implements WebImageListener {

  private final PlacePhotoUgcTask photoTask;

  PlacePhotoImageListener(PlacePhotoUgcTask photoTask) {
    this.photoTask = photoTask;
  }

  @Override
  public final void onImageLoaded(BaseWebImageView webImageView) {
    // The flag only goes from false to true. The task's isCustom() reads it and returns true until
    // the first successful load.
    if (!photoTask.imageLoaded) {
      boolean valueBoolean = true;
      photoTask.imageLoaded = valueBoolean;
    }
  }
  @Override
  public final void onLoadStarted() { }
  @Override
  public final void onLoadStarted(BaseWebImageView webImageView) { }
  @Override
  public final void onImageFailed(BaseWebImageView webImageView) { }
}
