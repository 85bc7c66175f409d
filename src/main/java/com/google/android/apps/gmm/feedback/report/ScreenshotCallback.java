package com.google.android.apps.gmm.feedback.report;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/** An object that wants to be notified when a screenshot is available. */
public interface ScreenshotCallback {

  /** Supplies the screenshot when it becomes available. */
  void onScreenshot(@Nullable Bitmap screenshot);
}
