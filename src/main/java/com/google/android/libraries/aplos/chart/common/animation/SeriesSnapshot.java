/*
 * Holds the five parallel lists that populate fills with entering, kept and exiting items, before
 * assignStates swaps them in as the series' live state.
 */
package com.google.android.libraries.aplos.chart.common.animation;

public class SeriesSnapshot<T, D> {
  public final AnimatedList<T> items;
  public final HashedDataState<D> domain;
  public final AnimatedList<Double> primaryValues;
  public final AnimatedList<Double> secondaryValues;
  public final AnimationTargets order;

  /**
   * Size presizes the arrays because AnimatedList.add writes by index without growing, so it must
   * cover old plus new item counts.
   */
  public SeriesSnapshot(int size) {
    items = new AnimatedList<T>(size);
    domain = new HashedDataState<D>(size);
    primaryValues = new AnimatedList<Double>(size);
    secondaryValues = new AnimatedList<Double>(size);
    order = new AnimationTargets(size);
  }
}
