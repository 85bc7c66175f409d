package com.google.android.libraries.aplos.chart.common.scale;

/**
 * A closed range from one value to another. Callers read its ends under several names: min/max,
 * lower/upper and start/end all hold the two values given to {@link #set}.
 */
public final class Range<T> {

  public T min;
  public T max;
  public T lower;
  public T upper;
  public T start;
  public T end;

  public Range(T start, T end) {
    set(start, end);
  }

  public void set(T start, T end) {
    this.min = start;
    this.lower = start;
    this.start = start;
    this.max = end;
    this.upper = end;
    this.end = end;
  }

  @Override
  public String toString() {
    return "[" + start + ", " + end + "]";
  }
}
