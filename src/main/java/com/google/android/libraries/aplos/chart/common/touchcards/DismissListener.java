/*
 * Callback run when a touch card is dismissed.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

public interface DismissListener {
  void onDismiss();
}
