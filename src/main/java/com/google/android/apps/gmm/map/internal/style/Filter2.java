package com.google.android.apps.gmm.map.internal.style;

/**
 * Filter that decides whether a value is accepted.
 */
public abstract class Filter2<T> {
  /**
   * Checks the provided value.
   * @param element The element to check.
   * @return true if the value meets the filter's criteria
   */
  public abstract boolean accept(T element);
}
