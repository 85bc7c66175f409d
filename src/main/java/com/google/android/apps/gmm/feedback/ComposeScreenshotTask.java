/*
 * Runs as a background task that merges the bitmaps gathered by a ScreenshotCapture into its
 * screenshot, then marks the capture done and passes the result to its listener.
 */
package com.google.android.apps.gmm.feedback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

final class ComposeScreenshotTask implements Runnable {

  private final ScreenshotCapture capture;

  /**
   * Map bitmap delivered to ScreenshotCapture.onBitmapReady; may be null.
   */
  private final Bitmap overlay;

  ComposeScreenshotTask(ScreenshotCapture capture, Bitmap overlay) {
    this.capture = capture;
    this.overlay = overlay;
  }

  /**
   * Draws the map bitmap and the fragment overlay onto the screenshot, then notifies the
   * listener.
   */
  @Override
  public void run() {
    if (this.capture.screenshot != null) {
      Canvas canvas = new Canvas(this.capture.screenshot);
      final int screenshotHeight = this.capture.screenshot.getHeight();
      final int screenshotWidth = this.capture.screenshot.getWidth();
      Paint paint = new Paint();
      // With DST_ATOP the screenshot's own pixels stay on top, and the map bitmap shows only where
      // the screenshot is transparent.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
      if (this.overlay != null) {
        // Bottom-aligned: for a 1920-pixel screenshot and an 1800-pixel map, the map is drawn at y
        // = 120.
        canvas.drawBitmap(this.overlay, 0, screenshotHeight - this.overlay.getHeight(), paint);
      }

      // Draw the fragment overlay centered on top.
      if (this.capture.overlay != null) {
        final int height = this.capture.overlay.getHeight();
        final int width = this.capture.overlay.getWidth();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // Centered: for a 1080-wide screenshot and an 800-wide overlay, x = 140.
        canvas.drawBitmap(this.capture.overlay,
            (screenshotWidth - width) / 2,
            (screenshotHeight - height) / 2, paint);
      }
    }
    // Set even when no screenshot exists, so hasScreenshot() turns true and getScreenshot() then
    // yields null.
    this.capture.captured = true;
    this.capture.overlay = null;
    if (this.capture.listener != null) {
      // The listener may receive null.
      this.capture.listener.onScreenshot(this.capture.screenshot);
    }
  }
}
