package com.google.android.apps.gmm.car.panel.callbacks;

/** Told when the user asks to reset the panel. */
public interface ResetRequestListener {
  void onResetRequested();
}
