package com.google.android.apps.gmm.car.base.api;

/** Observes car events. */
public interface CarEventObserver {

  /** Called when a car event occurs. */
  void onEvent();
}
