package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.graphics.Bitmap;

import com.google.android.libraries.curvular.drawable.BitmapValue;

/**
 * Stores the map snapshot as the header image and then runs the given task.
 */
final class BitmapCallback implements com.google.android.apps.gmm.map.api.BitmapCallback {
  private final PostTripQuestionPage page;
  private final Runnable runnable;

  BitmapCallback(PostTripQuestionPage page, Runnable runnable) {
    this.page = page;
    this.runnable = runnable;
  }

  @Override
  public final void onBitmapReady(Bitmap result) {
    // A null snapshot clears any earlier header image. The task runs in both cases.
    if (result != null) {
      page.headerImage = new BitmapValue(new Object[] {result}, result);
    } else {
      page.headerImage = null;
    }
    runnable.run();
  }
}
