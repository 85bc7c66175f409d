package com.google.android.libraries.aplos.chart.common.scale;

import java.util.List;

/** A scale split into fixed intervals, whose boundary values the axis ticks at. */
public interface Interval<D> {
  Intervals<D> getIntervals();

  /** The interval boundaries, in axis order. */
  final class Intervals<D> {
    public final List<D> values;

    public Intervals(List<D> values) {
      this.values = values;
    }
  }
}
