package com.google.android.apps.gmm.base.views.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/** A progress bar with custom handling for hide/show. */
public class GmmProgressBar extends ProgressBar {
  /**
   * This value is both the delay before showing and the minimum time the bar stays visible.
   */
  private static final long MIN_SHOW_TIME_MS = 500;

  public long showTime = -1; // -1 means the progress bar is not shown
  public View[] fadeViews = {};

  public AnimatorSet fadeAnimator = new AnimatorSet();

  /**
   * The handler holds the bar weakly, so pending messages do not keep the view alive. Message 1
   * means show and 2 means hide.
   */
  public final ProgressBarHandler handler = new ProgressBarHandler(new WeakReference<GmmProgressBar>(this));

  public GmmProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // *** Visibility manipulation

  /**
   * Schedule a show of the progress bar. Need to call hide() if you don't
   * want the progress bar to actually show up.
   */
  public final void scheduleShow() {
    // Marks the bar as not shown, so a hide() before message 1 fires hides at once.
    showTime = -1;

    // Cancel a hide request, if any
    handler.removeMessages(2);

    // An already pending show keeps its original delay.
    if (!handler.hasMessages(1)) {
      handler.sendMessageDelayed(Message.obtain(handler, 1), MIN_SHOW_TIME_MS);
    }
  }

  /** Hide the progress bar. */
  public final void hide() {
    // Cancel a show request, if any
    handler.removeMessages(1);

    long now = SystemClock.elapsedRealtime();
    // Example: shown at 1000 and hidden at 1200 gives diff 200, so the hide is delayed by 300ms.
    long diff = now - showTime;

    // Hide now if shown long enough or not shown at all, otherwise delay the hide
    if (diff >= MIN_SHOW_TIME_MS || showTime == -1) {
      // Hide the bar and fade in the content views.
      setVisibility(View.INVISIBLE);
      fadeInViews();
    } else {
      // A pending hide is not rescheduled.
      if (!handler.hasMessages(2)) {
        handler.sendMessageDelayed(Message.obtain(handler, 2), MIN_SHOW_TIME_MS - diff);
      }
    }
  }

  // *** Animation

  final void fadeInViews() {
    if (fadeViews.length == 0) {
      return;
    }

    final Animator[] animations = new Animator[fadeViews.length];
    for (int i = 0, j = 0; i < fadeViews.length; ++i, ++j) {
      View view = fadeViews[i];
      // Each view starts fully transparent and animates to alpha 1.
      view.setAlpha(0.0f);
      view.setVisibility(View.VISIBLE);
      animations[j] = ObjectAnimator.ofFloat(view, "alpha", 1.0f);
    }

    fadeAnimator.playTogether(animations);
    fadeAnimator.start();
  }
}
