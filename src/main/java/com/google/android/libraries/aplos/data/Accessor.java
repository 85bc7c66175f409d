package com.google.android.libraries.aplos.data;

/** Reads one value (a measure, a color, a label ...) of a datum of a series. */
public interface Accessor<T, R> {
  R get(T datum, int index, ChartSeries<T, ?> series);
}
