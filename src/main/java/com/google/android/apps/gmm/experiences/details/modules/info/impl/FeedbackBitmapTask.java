/*
 * Runs on the feedback module's executor and passes the screenshot, with the module's details as
 * read when it runs, to the experience sheet view's showPhoto.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.graphics.Bitmap;

final class FeedbackBitmapTask implements Runnable {
  private final EventsFeedbackModule owner;
  private final Bitmap bitmap;

  @Override
  public final void run() {
    owner.experiencesManagerProvider.get().showPhoto(owner.details, bitmap);
  }

  FeedbackBitmapTask(EventsFeedbackModule eventsFeedbackModule, Bitmap screenshot) {
    owner = eventsFeedbackModule;
    bitmap = screenshot;
  }
}
