/*
 * Receivers for ConfirmStopDialog's confirm and deny actions.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

public interface ConfirmStopCallbacks {
  void onConfirm();
  void onDeny();
}
