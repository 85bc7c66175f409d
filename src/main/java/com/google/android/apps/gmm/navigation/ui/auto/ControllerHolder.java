package com.google.android.apps.gmm.navigation.ui.auto;

import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Holds an instance of the controller. The generated subscribers respond to events by calling its
 * methods through this holder.
 */
@LocationSensorsAnnotation(threadType = ThreadType.UI_THREAD)
final class ControllerHolder {

  /**
   * Every subscriber mode and each BindServiceRunnable reach the controller through this field.
   * The class annotation requests UI thread delivery.
   */
  public final AutoNavigationController2 controller;

  ControllerHolder(AutoNavigationController2 controller) {
    this.controller = controller;
  }
}
