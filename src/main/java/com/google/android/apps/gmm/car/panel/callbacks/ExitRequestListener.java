package com.google.android.apps.gmm.car.panel.callbacks;

/** Told when the user asks to leave the panel. */
public interface ExitRequestListener {
  void onExitRequested();
}
