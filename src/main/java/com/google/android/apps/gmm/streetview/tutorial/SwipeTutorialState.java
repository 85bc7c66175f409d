/*
 * Holds the swipe hint's animated values and returns them through the SeriesPoint getters.
 * SwipeAnimationListener writes the public fields on each frame and posts CancelAnimationRunnable
 * to mainHandler to stop the animator. With hint true, the state starts finished, with empty text
 * and no animator or listener. Otherwise it builds a 15-second linear animator from 0 to 1 and
 * attaches the listener for both updates and lifecycle events. The constructor does not start it.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.streetview.viewmodel.SeriesPoint;
import com.google.android.apps.maps.R;

import shaded.meta.Nullable;

public final class SwipeTutorialState implements SeriesPoint {
  private final CharSequence text;
  public int translationX;
  public int translationY;
  public float opacity;
  public float visibility;
  public boolean finished;
  @Nullable
  public final ValueAnimator animator;
  public final float swipeDistance;
  @Nullable
  private final SwipeAnimationListener listener;
  public final Handler mainHandler;

  @Override
  public final Float getVisibility() {
    return Float.valueOf(visibility);
  }

  @Override
  public final Float getOpacity() {
    return Float.valueOf(opacity);
  }

  @Override
  public final Float getRotation() {
    return Float.valueOf(0.0f);
  }

  @Override
  public final CharSequence getText2() {
    return text;
  }

  @Override
  public final Integer getTranslationX() {
    return Integer.valueOf(translationX);
  }

  @Override
  public final Integer getTranslationY() {
    return Integer.valueOf(translationY);
  }

  @Override
  public final Boolean isAnimating() {
    // True only when the state is not finished, visibility is above zero, and an animator exists
    // and is running.
    return Boolean.valueOf(!finished && visibility > 0 && animator != null && animator.isRunning());
  }

  public SwipeTutorialState(Context context, float swipeDistance, boolean hint) {
    this.swipeDistance = swipeDistance;
    opacity = 1.0f;
    visibility = 0.0f;
    finished = hint;
    mainHandler = new Handler(context.getMainLooper());
    if (finished) {
      text = "";
      animator = null;
      listener = null;
    } else {
      animator = ValueAnimator.ofFloat(0.0f, 1.0f);
      animator.setDuration(15000L);
      animator.setInterpolator(new LinearInterpolator());
      listener = new SwipeAnimationListener(this);
      animator.addUpdateListener(listener);
      animator.addListener(listener);
      text = context.getResources().getText(R.string.SWIPE_TUTORIAL_TEXT);
    }
  }
}
