package com.google.android.libraries.aplos.chart.common.axis.renders;

import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.axis.Tick;
import com.google.android.libraries.aplos.chart.text.MultilineText;

/**
 * This class contains the state of of a tick during the different stages of
 * its life cycles: new, old, and transitioning
 *
 * @param <D> The type of tick value
 */
public class TickRenderState<D> extends Tick<D> implements PercentAnimatable {

  public float startX; // starting position on axis
  public float startY; // in degree
  public float currentX; // position on axis
  public float currentY; // in degree
  public float endX; // position on axis
  public float endY; // in degree

  public TickRenderState(D value, CharSequence label) {
    super(value, label);
  }

  @Override
  public final void setLabel(CharSequence label) {
    // Final, so every label set after construction is wrapped as MultilineText.
    super.setLabel(MultilineText.of(label));
  }

  @Override
  public final void setAnimationPercent(float percent) {
    // Linear interpolation: percent 0 gives start, 1 gives end. E.g. start 10, end 30, percent
    // 0.25 gives 15. Values outside 0..1 extrapolate.
    currentX = endX - (1f - percent) * (endX - startX);
    currentY = endY - (1f - percent) * (endY - startY);
  }
}
