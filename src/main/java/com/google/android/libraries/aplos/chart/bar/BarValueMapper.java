package com.google.android.libraries.aplos.chart.bar;

/**
 * Map that gives initial measure coordinate value of a data point in the dataset for a bar chart.
 */
public interface BarValueMapper {
  /**
   * Maps the measure domain value to an initial measure coordinate value.
   *
   * @param measureDomainValue the value from this series that maps to the measure scale of this
   *        chart.
   * @return The mapped measure coordinate value.
   */
  float map(float measureDomainValue);
}
