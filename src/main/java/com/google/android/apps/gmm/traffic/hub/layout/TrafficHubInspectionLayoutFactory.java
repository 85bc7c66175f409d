package com.google.android.apps.gmm.traffic.hub.layout;

import android.content.Context;

import com.google.android.apps.gmm.traffic.hub.model.IncidentListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** A value provider for rendering the inspection layout in the TrafficHub. */
final class TrafficHubInspectionLayoutFactory implements ValueProvider {
  /**
   * Shared instance; provide keeps no state between calls.
   */
  public static final ValueProvider instance = new TrafficHubInspectionLayoutFactory();

  private TrafficHubInspectionLayoutFactory() {
    /*
     This class should be used as follows:
     TrafficHubInspectionLayoutFactory.instance

     The constructor is private so that no other code creates additional instances.
    */
  }

  @Override
  public final Object provide(ViewModel model, Context context) {
    // Throws ClassCastException for any model that is not an IncidentListModel. The context is not
    // used.
    return TrafficHubInspectionLayout.createLayout((IncidentListModel) model);
  }
}
