package com.google.android.apps.gmm.feedback.report;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/** Holds a screenshot reference that may become available at a later time. */
public interface ScreenshotHolder {

  /** Gets the screenshot if it is available. */
  @Nullable
  Bitmap getScreenshot();

  /** Returns {@code true} if the screenshot is available. */
  boolean hasScreenshot();
}
