package com.google.android.libraries.aplos.chart.common.axis;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticks laid out for an axis, and whether any two of their labels overlap.
 */
public final class TickLayoutResult<D> {
  public final List<Tick<D>> ticks = new ArrayList<>();
  public boolean hasCollision;
}
