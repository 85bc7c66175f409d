/*
 * Animates an integer from 0 to 1000 over a given duration and exposes it as the width against a
 * fixed height of 1000, so bound views can read progress as width divided by height. start first
 * calls refresh to cancel any earlier run. It then starts a linear ValueAnimator, whose update
 * handler copies each frame into currentValue, and separately schedules a timeout runnable that
 * sets finished and calls the callback. start and refresh both enforce the UI thread.
 */
package com.google.android.apps.gmm.base.defaults;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.base.viewmodels.ColorProvider;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Exposes a value animated from 0 to 1000 through data binding and notifies its callback once the
 * animation time has elapsed.
 */
public final class AnimatedScrollValue implements Dimensions {

  public final ColorProvider callback;

  private final cg scheduler;

  private final Executor executor;

  @f.a.a_2
  public ValueAnimator animator;

  @f.a.a_2
  private CancellableRunnable timeoutCallback;

  /**
   * The last animated value, from 0 to 1000; halfway through a 400 ms run it is about 500. start
   * does not reset it, so it keeps the previous run's value until the first update arrives.
   */
  public int currentValue;

  public boolean finished;

  public AnimatedScrollValue(ColorProvider callback,
      cg scheduler, Executor executor) {
    this.callback = callback;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public final java.lang.Integer getWidth() {
    return this.currentValue;
  }

  @Override
  public final java.lang.Integer getHeight() {
    return 1000;
  }

  public final void start(long duration) {
    ThreadType.UI_THREAD.enforce(true);
    // Cancelling first keeps an earlier animator or timeout from acting on top of the new run.
    refresh();
    animator = ValueAnimator.ofInt(0, 1000);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new AnimatorUpdateHandler(this));
    animator.addListener(new AnimatorEndListener(this));
    animator.start();
    Runnable runnable = new AnimationEndRunnable(this);
    timeoutCallback = new CancellableRunnable(runnable);
    finished = false;
    // The timeout runs independently of the animator, so it still fires after duration
    // milliseconds even if the animator is cancelled, unless refresh cleared it first.
    cc future = this.scheduler.a(this.timeoutCallback, duration, TimeUnit.MILLISECONDS);
    Executor executor = this.executor;
    ResultFuture dummy = new ResultFuture<>();
    future.a(new bl<>(future, dummy), executor);
  }

  @Override
  public final void refresh() {
    ThreadType.UI_THREAD.enforce(true);
    ValueAnimator animator = this.animator;
    if (animator != null) {
      animator.cancel();
    }
    CancellableRunnable runnable = timeoutCallback;
    if (runnable != null) {
      // The scheduled future is left in place; only the runnable reference it wraps is cleared.
      runnable.runnable = null;
    }
  }
}
