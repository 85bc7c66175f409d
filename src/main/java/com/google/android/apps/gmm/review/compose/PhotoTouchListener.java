package com.google.android.apps.gmm.review.compose;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

/** Focuses the caption when the user lifts a finger from the photo. */
final class PhotoTouchListener implements TouchCallback {
  private final PhotoUploadItem item;

  @Override
  public boolean onTouch(ViewModel model, MotionEvent event) {
    // Acting only on ACTION_UP focuses the caption once per tap, not once for every move event.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      item.onCaptionClicked();
    }
    // The event is not reported as consumed.
    return false;
  }

  PhotoTouchListener(PhotoUploadItem item) {
    this.item = item;
  }
}
