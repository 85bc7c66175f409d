package com.google.android.apps.gmm.feedback;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import com.google.android.apps.gmm.base.fragments.OverlayFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.feedback.report.ScreenshotCallback;
import com.google.android.apps.gmm.feedback.report.ScreenshotHolder;
import com.google.android.apps.gmm.map.model.BitmapCallback;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import javax.annotation.Nullable;

/**
 * A threadsafe most of the time class for capturing a screenshot.  It is designed to take a safe
 * screenshot of the rootview as soon as it is constructed.  Then if desired you can poll the object
 * with getScreenshot() or provide it with a listener when contructed.  If getScreenshot() is
 * called before the screenshot exists, null is returned and must be called again when available.
 */
public class ScreenshotCapture implements ScreenshotHolder, BitmapCallback {

  /**
   * Set by ComposeScreenshotTask on a background thread. It is volatile so readers on other
   * threads see it.
   */
  public volatile boolean captured = false;

  @Nullable
  public final ScreenshotCallback listener;

  @Nullable
  public volatile Bitmap screenshot = null;

  /**
   * Not volatile; written in create and cleared by ComposeScreenshotTask after drawing.
   */
  @Nullable
  public Bitmap overlay = null;

  private final dagger.Lazy<MapController> mapProvider;

  private final BaseFragmentActivity activity;

  private final ExecutorProvider backgroundRunner;

  private ScreenshotCapture(
      @Nullable ScreenshotCallback listener, BaseFragmentActivity activity,
      dagger.Lazy<MapController> mapProvider,
      ExecutorProvider backgroundRunner) {
    this.listener = listener;
    this.activity = activity;
    this.mapProvider = mapProvider;
    this.backgroundRunner = backgroundRunner;
  }

  /**
   * Returns a ScreenshotHolder and begins work capturing any possible screenshots.
   *
   * @param listener to notify when the screenshot is ready.  Can be null.
   * @param activity that the map is located in.
   * @param mapController containing the map which can possibly be captured.
   * @return an object guaranteed to be non null but with only the possibilty of providing you with
   * a Bitmap if you ask it for one.
   */
  public static ScreenshotHolder create(@Nullable ScreenshotCallback listener,
      BaseFragmentActivity activity,
      MapController mapController,
      ExecutorProvider backgroundRunner) {
    ScreenshotCapture ret = new ScreenshotCapture(listener, activity,
        new MapProvider(mapController), backgroundRunner);
    ret.screenshot = null;
    // Ask the map renderer for a bitmap of the map; it arrives in onBitmapReady().
    if (ret.mapProvider.get().mapHolder.getContainer().getMapView() != null) {
      // This object is registered with the renderer only here. Without a map view, screenshot
      // stays null.
      ret.mapProvider.get().mapHolder.getContainer().getMapView().getRenderer().requestScreenshot(ret);
      Window window = ret.activity.getWindow();
      if (window != null) {
        // ComposeScreenshotTask draws the map into this bitmap. If it is null, the map bitmap is
        // not used.
        ret.screenshot = captureViewBitmap(window.getDecorView().getRootView());
      }
    }
    Bitmap screenshot = ret.screenshot;

    android.support.v4.app.k_2 topFragment = ret.activity.fragmentStack.getTop();
    if (topFragment instanceof OverlayFragment) {
      // Only an OverlayFragment on top of the stack is captured; ComposeScreenshotTask draws it
      // centered.
      ret.overlay = captureViewBitmap(topFragment.q());
    }

    return ret;
  }

  @Nullable
  private static Bitmap captureViewBitmap(@Nullable View view) {
    Bitmap ret = null;
    if (view != null) {
      view.setDrawingCacheEnabled(true);
      if (view.getDrawingCache() != null) {
        Bitmap temp = view.getDrawingCache();
        if (temp != null) {
          // The copy is mutable, so a Canvas can draw on it. It stays valid after the drawing
          // cache is disabled below.
          ret = temp.copy(temp.getConfig(), true);
        }
      }
      view.setDrawingCacheEnabled(false);
    }
    return ret;
  }

  @Override
  @Nullable
  public Bitmap getScreenshot() {
    // One-shot: every call clears the field, including one made before composition finished.
    Bitmap ret = this.captured ? this.screenshot : null;
    this.screenshot = null;
    return ret;
  }

  @Override
  public void onBitmapReady(@Nullable Bitmap bitmap) {
    // Composition runs off the calling thread; the bitmap may be null.
    this.backgroundRunner.execute(new ComposeScreenshotTask(this, bitmap), ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public boolean hasScreenshot() {
    // True once composition ran, even if the screenshot ended up null.
    return this.captured;
  }
}
