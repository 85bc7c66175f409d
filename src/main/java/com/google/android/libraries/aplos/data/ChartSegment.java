package com.google.android.libraries.aplos.data;

/** A datum that a renderer found at a point of the chart: its series, the datum and its domain. */
public final class ChartSegment<T, D> {
  public ChartSeries<T, D> series;
  public T datum;
  public D domain;
}
