/*
 * Receives the feedback screenshot for EventsFeedbackModule and queues a FeedbackBitmapTask on
 * that module's executor instead of handling the bitmap on the calling thread.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.feedback.report.ScreenshotCallback;

final class FeedbackBitmapListener implements ScreenshotCallback {
  private final EventsFeedbackModule owner;

  @Override
  public final void onScreenshot(Bitmap screenshot) {
    owner.executor.execute(new FeedbackBitmapTask(owner, screenshot));
  }

  FeedbackBitmapListener(EventsFeedbackModule eventsFeedbackModule) {
    owner = eventsFeedbackModule;
  }
}
