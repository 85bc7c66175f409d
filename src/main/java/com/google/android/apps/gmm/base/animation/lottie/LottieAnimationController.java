package com.google.android.apps.gmm.base.animation.lottie;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller to manage common lottie animation-starting tasks, namely parsing of the animation
 * definition and starting/stopping of the animation activity based on asynchronous state. Bindings
 * work with an {@link AnimationSource} which abstracts over different ways of getting the
 * animation JSON and the controller is called back once the source has finished loading.
 *
 * <p>An animator retained by this controller is stopped when the LottieView is detached from the
 * view hierarchy and can only be restarted after reattach.
 */
public class LottieAnimationController implements View.OnAttachStateChangeListener {

  /**
   * May be null. The binder replaces it, and loadSource compares by identity to drop callbacks
   * from an older source.
   */
  @f.a.a_2 public AnimationSource source;
  public final LottieAnimationView lottieView;

  LottieAnimationController(LottieAnimationView lottieView) {
    this.lottieView = lottieView;
    this.source = null;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    updatePlayback();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    updatePlayback();
  }

  /**
   * Callable from any thread; off the UI thread it reposts itself to the view and returns.
   */
  final void loadSource(AnimationSource expectedSource) {
    if (!ThreadType.UI_THREAD.isCurrentThread()) {
      lottieView.post(() -> loadSource(expectedSource));
      return;
    }
    // Ignore sources that have been replaced in the meantime.
    if (source != expectedSource) {
      return;
    }
    // Empty or not-yet-loaded JSON does nothing, and malformed JSON is dropped silently. The
    // parsed object is handed to a thread-pool task with setComposition as its callback.
    if (!expectedSource.getJson().isEmpty() && expectedSource.isLoaded()) {
      try {
        Resources resources = lottieView.getResources();
        JSONObject jsonObject = new JSONObject(expectedSource.getJson());
        new com.airbnb.lottie.c.h_2(resources, lottieView::setComposition).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR, jsonObject);
        // Playback is re-evaluated at once, without waiting for the task.
        updatePlayback();
      } catch (JSONException e) {
        // Do nothing.
      }
    }
  }

  /**
   * Plays only while a source is set, the view is attached and the source has loaded. State
   * changes only when this differs from the running state, so repeated calls are no-ops.
   */
  final void updatePlayback() {
    // A null source returns early and leaves the current playback as it is.
    if (source == null) {
      return;
    }
    boolean shouldBePlaying =
        source != null && lottieView.isAttachedToWindow() && source.isLoaded();
    if (shouldBePlaying != lottieView.d.a.isRunning()) {
      if (shouldBePlaying) {
        lottieView.d.a(true);
        lottieView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      } else {
        com.airbnb.lottie.l drawable = lottieView.d;
        drawable.i.clear();
        drawable.a.cancel();
        lottieView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      }
    }
  }

}
