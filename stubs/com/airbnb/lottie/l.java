// Stand-in for the animation library's drawable under its short name: a is the animator of its progress, i the
// tasks waiting for a composition, a(fromStart) plays. It has the composition's size and draws nothing.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class l extends Drawable {
  public final ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
  public final List<Runnable> i = new ArrayList<>();
  private LottieComposition composition;

  public l() {
    a.addUpdateListener(animation -> invalidateSelf());
  }

  boolean setComposition(LottieComposition composition) {
    if (this.composition == composition) {
      return false;
    }
    this.composition = composition;
    a.setDuration(composition.getDuration());
    List<Runnable> pending = new ArrayList<>(i);
    i.clear();
    for (Runnable task : pending) {
      task.run();
    }
    invalidateSelf();
    return true;
  }

  /** Plays the animation, from its start if asked, once a composition is set. */
  public void a(final boolean fromStart) {
    if (composition == null) {
      i.add(() -> a(fromStart));
      return;
    }
    if (fromStart) {
      a.setCurrentPlayTime(0);
    }
    a.start();
  }

  @Override
  public int getIntrinsicWidth() {
    return composition == null ? -1 : composition.width;
  }

  @Override
  public int getIntrinsicHeight() {
    return composition == null ? -1 : composition.height;
  }

  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
