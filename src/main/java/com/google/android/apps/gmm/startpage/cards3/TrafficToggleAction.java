/*
 * An action that, each time it is triggered, calls setEnabled(false) on the TrafficController
 * taken from the provider; nothing here ever passes true.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.startpage.viewmodel.ActionModel;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import javax.inject.Provider;

public final class TrafficToggleAction implements ActionModel {

  private final Provider<TrafficController> trafficService;

  public TrafficToggleAction(Provider<TrafficController> trafficService) {
    this.trafficService = trafficService;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    // The provider is read when the action runs, not at construction, so each trigger uses
    // whatever controller the provider returns at that moment.
    trafficService.get().setEnabled(false);
    return DefaultInstanceHolder.INSTANCE;
  }
}
