package com.google.android.libraries.curvular;

import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.libraries.curvular.drawable.DimensionValue;

/**
 * {@link ViewAnimationSpec} under the short field names that layouts set; {@link #apply} carries
 * them over to the long fields before the animation runs.
 */
public class ak extends ViewAnimationSpec {
  /** Alpha to animate to. */
  public Float a;
  /** Duration in milliseconds. */
  public Integer b;
  /** Run when the animation ends. */
  public an<?> c;
  /** Visibility set when the animation ends. */
  public Integer d;
  /** Scale on x and on y to animate to. */
  public Float g;
  public Float h;
  /** Whether the animation jumps to its end when the view is first shown. */
  public boolean i;
  /** Run when the animation starts. */
  public an<?> j;
  /** Start delay in milliseconds. */
  public Long k;
  /** Visibility set when the animation starts. */
  public Integer l;
  public TimeInterpolator m;
  /** Translation on x, as a dimension or as a fraction of the view's width. */
  public DimensionValue n;
  public Float o;
  /** Translation on y, as a dimension or as a fraction of the view's height. */
  public DimensionValue p;
  public Float q;

  @Override
  public void apply(View view, ViewModel model, boolean isAnimationSkipped) {
    alpha = a;
    duration = b;
    endListener = c;
    endVisibility = d;
    scaleX = g;
    scaleY = h;
    skipAnimation = i;
    startListener = j;
    startDelay = k;
    startVisibility = l;
    interpolator = m;
    translationXSpec = n;
    translationXPercent = o;
    translationYSpec = p;
    translationYPercent = q;
    super.apply(view, model, isAnimationSkipped);
  }
}
