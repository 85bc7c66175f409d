/*
 * Exposes a MapController through one public final field set at construction.
 */
package com.google.android.apps.gmm.map.render;

public class ControllerHolder {

  public final MapController controller;

  ControllerHolder(MapController controller) {
    this.controller = controller;
  }
}
