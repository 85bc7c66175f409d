/*
 * Handles a panorama selection. With no Street View controller attached, it stores the selected
 * image info as the component's layer info and calls ed.a on the component. Otherwise it asks the
 * controller to load that panorama, passing null for both extra arguments.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import com.google.android.apps.gmm.streetview.orientation.PanoramaPosition;
import com.google.android.apps.gmm.streetview.orientation.StreetViewController;
import com.google.android.libraries.curvular.ed;

final class SessionStateListener implements PanoramaSelectionListener {
  private final ApplicationComponent controller;

  SessionStateListener(ApplicationComponent controller) {
    this.controller = controller;
  }

  @Override
  public final void onPanoramaSelected(PanoramaPosition position) {
    ApplicationComponent controller = this.controller;
    StreetViewController streetViewController = controller.streetViewController;
    if (streetViewController == null) {
      controller.setLayerInfo(position.imageInfo);
      ed.a(controller);
    } else {
      streetViewController.loadPanorama(position.imageInfo, null, null);
    }
  }
}
