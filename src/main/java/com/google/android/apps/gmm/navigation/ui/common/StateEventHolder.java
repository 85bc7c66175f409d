/*
 * Holds the panel controller; start() registers the ArrivalEvent handler under this holder.
 */
package com.google.android.apps.gmm.navigation.ui.common;

final class StateEventHolder {
  public final NavigationPanelController controller;
  StateEventHolder(NavigationPanelController controller) {
    this.controller = controller;
  }
}
