/*
 * Acts as the view model bound to the traffic update popup. It supplies logging parameters for the
 * popup's two elements. When its action fires, it hides the popup through the shared controller,
 * clears the controller's view, and then runs the listener.
 */
package com.google.android.apps.gmm.directions.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.viewmodels.TrafficUpdatePopupViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.dk;

final class TrafficUpdateEndpoints implements TrafficUpdatePopupViewModel {

  /** The controller for managing this view. */
  private final TrafficUpdatePopupController controller;
  /** Start element logging. */
  private final dk startElement;
  /** End element logging. */
  private final dk endElement;
  /** The listener notified after the popup has been hidden. */
  private final TrafficUpdateListener listener;

  public TrafficUpdateEndpoints(
      TrafficUpdatePopupController controller,
      dk startElement,
      dk endElement,
      TrafficUpdateListener listener) {
    this.controller = controller;
    this.startElement = startElement;
    this.endElement = endElement;
    this.listener = listener;
  }

  @Override
  public Ue3LoggingParams getStartLocation() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = this.startElement;
    Ue3LoggingParams params = builder.build();
    // When both server fields pass bf.a and no client element is set, the problem is only logged;
    // the params are still returned to the caller.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getEndLocation() {
    // Mirrors getStartLocation, but the params are built from endElement.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = this.endElement;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public com.google.android.libraries.curvular.dk getAction() {
    // The popup is hidden before the listener runs, so the listener always sees it gone.
    this.controller.bottomPopupManager.hide();
    // Clearing view leaves the controller holding no reference to the hidden popup.
    this.controller.view = null;
    this.listener.run();
    return com.google.android.libraries.curvular.dk.a;
  }
}
