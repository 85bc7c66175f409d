package com.google.android.libraries.aplos.chart.pie;

/**
 * {@code PieLabelFormatter} is used to format pie segment labels.
 * 
 * @param <D> the domain type
 */
public interface PieLabelFormatter<D> {

  /**
   * Formats segment label.
   * 
   * @param domain the domain of this segment
   * @param percentage the fraction of the total that this segment
   *          represents
   * @return the formatted label
   */
  String formatLabel(D domain, float percentage);
}
