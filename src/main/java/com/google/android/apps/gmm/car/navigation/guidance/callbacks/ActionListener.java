/*
 * Callback with one method, onAction, taking no arguments.
 */
package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

public interface ActionListener {
  void onAction();
}
