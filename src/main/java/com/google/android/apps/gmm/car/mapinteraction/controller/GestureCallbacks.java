package com.google.android.apps.gmm.car.mapinteraction.controller;

/**
 * Only tap and scroll are supported.
 */
public interface GestureCallbacks {
  void onTap();
  void onScroll(float distance);
}
