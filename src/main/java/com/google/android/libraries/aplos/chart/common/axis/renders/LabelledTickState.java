package com.google.android.libraries.aplos.chart.common.axis.renders;

/**
 * This class extends {#link TickRenderState} with an alignment mode for labelled ticks.
 *
 * @param <D> The type of tick value
 */
public final class LabelledTickState<D> extends TickRenderState<D> {

  /**
   * Public and mutable; the default is 2, and this class never reads it.
   */
  public int alignmentMode = 2;

  protected LabelledTickState(D value, CharSequence label) {
    super(value, label);
  }
}
