/*
 * Callback with one no-argument method, passed to tryShowAlert and showRoutes.
 */
package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

public interface DismissListener {
  void onDismiss();
}
