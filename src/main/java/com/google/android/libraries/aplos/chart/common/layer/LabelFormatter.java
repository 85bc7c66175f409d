/*
 * Turns a label's numeric value into the text shown for it.
 */
package com.google.android.libraries.aplos.chart.common.layer;

public interface LabelFormatter {
  String format(double value);
}
