/*
 * Holds the panel controller; EventSubscriber handlers registered under this holder call into it.
 */
package com.google.android.apps.gmm.navigation.ui.common;

public final class ControllerHolder {
  public final NavigationPanelController controller;
  ControllerHolder(NavigationPanelController controller) {
    this.controller = controller;
  }
}
