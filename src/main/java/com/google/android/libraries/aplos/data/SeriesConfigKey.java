package com.google.android.libraries.aplos.data;

/** Keys of a series' settings ({@link ChartSeries#config}); keys are compared by identity. */
public final class SeriesConfigKey<V> {
  /** The name of the measure axis the series is drawn against; unset means "DEFAULT". */
  public static final SeriesConfigKey<String> MEASURE_AXIS_NAME =
      new SeriesConfigKey<String>("aplos.measure_axis_name");
  /** The name of the domain axis the series is drawn against; unset means "DEFAULT". */
  public static final SeriesConfigKey<String> DOMAIN_AXIS_NAME =
      new SeriesConfigKey<String>("aplos.domain_axis_name");
  /** The renderer a series is drawn by; without it the chart's "__DEFAULT__" renderer. */
  public static final SeriesConfigKey<String> RENDERER_NAME =
      new SeriesConfigKey<String>("aplos.renderer_name");

  private final String name;

  public SeriesConfigKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
