package com.google.android.apps.gmm.badges.detail;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.s;
import android.view.View;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Inject;

/**
 * Renders a view to a PNG file off the UI thread and hands back its shareable URI through a
 * future.
 */
public class BadgeImageCapturer {
  private final ViewBinder binding;
  public final s activity;
  private final ExecutorProvider executor;
  public final Clock clock;

  @Inject
  public BadgeImageCapturer(ViewBinder binding, s activity, ExecutorProvider executor, Clock clock) {
    this.binding = binding;
    this.activity = activity;
    this.executor = executor;
    this.clock = clock;
  }

  /**
   * Draws the view found under the given template to a Bitmap and saves it as a PNG in the cache
   * directory, shared through a file provider. Must be called from the UI thread.
   * @param view the view to search
   * @param template the template of the view to draw
   * @param baseName prepended to the filename
   * @return URI for the resulting file, or an empty URI if no image could be drawn
   */
  public final ListenableFuture<Uri> captureToUri(
      View view, Placeholder template, String baseName) {
    // Enforces the UI-thread requirement above, since the drawing cache is built from a live view.
    ThreadType.UI_THREAD.checkOnThread(true);

    View renderedView = CurvularViews.findViewOfType(view, template, View.class);
    if (renderedView == null) {
      return Futures.immediateFuture(Uri.EMPTY);
    }

    try {
      // The cache must be enabled before it is built. The finally block disables it again on every
      // path, including early returns and OutOfMemoryError.
      renderedView.setDrawingCacheEnabled(true);
      renderedView.buildDrawingCache(true);
      Bitmap viewImage = renderedView.getDrawingCache();
      // getDrawingCache returns null when the view can't be drawn, such as a view with zero width
      // or height.
      if (viewImage == null) {
        return Futures.immediateFuture(Uri.EMPTY);
      }
      // The writer gets a mutable copy. The cached bitmap belongs to the view and is released once
      // the cache is disabled in finally.
      Bitmap imageToSave = viewImage.copy(viewImage.getConfig(), true);
      SettableFuture<Uri> resultFuture = SettableFuture.create();
      // The PNG is written on the background pool, and the future completes there, not here.
      executor.execute(new BadgeImageWriter(this, baseName, imageToSave, resultFuture),
          ThreadType.BACKGROUND_THREADPOOL);
      return resultFuture;
    } catch (OutOfMemoryError ignored) {
      // Falls back to an empty URI when the bitmap can't be allocated.
      return Futures.immediateFuture(Uri.EMPTY);
    } finally {
      renderedView.setDrawingCacheEnabled(false);
    }
  }
}
