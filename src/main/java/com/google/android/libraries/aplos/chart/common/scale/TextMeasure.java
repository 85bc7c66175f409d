package com.google.android.libraries.aplos.chart.common.scale;

/** How text extents are measured when fitting labels; DEFAULT uses the paint's own bounds. */
public enum TextMeasure {
  DEFAULT
}
