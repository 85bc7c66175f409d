package com.google.maps.fuel;

/**
 * Builder for {@link ChartRenderer}.
 */
public final class SummaryBuilder extends
    com.google.ag.bl<ChartRenderer, SummaryBuilder> implements
        com.google.ag.dh {
  SummaryBuilder() {
    super(ChartRenderer.defaultInstance);
  }
}
