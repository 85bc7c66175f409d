package com.google.android.libraries.aplos.chart.common.tick;

/** The label style a theme asks of its tick formatters. */
public enum TickFormatterType {
  DEFAULT,
  MATERIAL_DOMAIN,
  MATERIAL_RANGE
}
