/*
 * Adapts the shared LayerSet to a toggle whose checked state is the inverse of the satellite
 * layer. The constructor builds base UE3 params once. onClick flips satellite, turning terrain off
 * when satellite turns on, and then runs the optional listener. buildUe3Params copies the base
 * params and adds a route-leg visual element chosen by the current checked state.
 */
package com.google.android.apps.gmm.layers;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

/**
 * Model for the satellite layer component.
 */
public final class SatelliteLayerToggleModel implements LayerToggleModel {

  /**
   * Read by isChecked and written by onClick; this model keeps no copy of the satellite state.
   */
  private final LayerSet layerSettings;

  /**
   * Nullable client-set listener.
   */
  private Runnable listener;

  /**
   * Base params with EventCode.BO as client leaf VE. Built once and copied on each buildUe3Params
   * call.
   */
  private final Ue3LoggingParams ue3Params;

  public SatelliteLayerToggleModel(final LayerSet layerSettings) {
    this.layerSettings = layerSettings;

    final EventCode event = EventCode.BO;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = event;
    Ue3LoggingParams params = builder.build();

    // This check only logs; the params are kept even when it fails.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public Boolean isChecked() {
    // Satellite layer is reversed:
    return !layerSettings.isLayerEnabled(LayerType.SATELLITE);
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Satellite layer is reversed:
    boolean reversedState = !layerSettings.isLayerEnabled(LayerType.SATELLITE);
    // Example: with satellite off the toggle is checked. A click gives reversedState true, turns
    // terrain off first, then enables satellite, and isChecked then returns false.
    if (reversedState) {
      layerSettings.setTerrainEnabled(false);
    }
    layerSettings.setSatelliteEnabled(reversedState);
    // Runs after the layer state has changed, so the listener sees the new value.
    if (listener != null) {
      listener.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void setChangeListener(Runnable l) {
    listener = l;
  }

  @Override
  public void clearChangeListener() {
    listener = null;
  }

  @Override
  public Ue3LoggingParams buildUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(ue3Params);
    RouteLegBuilder b = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    // Unchecked (satellite on) maps to MODE_TRANSIT, and checked maps to MODE_DRIVING.
    int leg = !isChecked() ? LegMode.MODE_TRANSIT : LegMode.MODE_DRIVING;
    b.G();
    RouteLeg rl = b.b_3;
    // A mode of 0 is rejected with a NullPointerException. Otherwise the presence bit is set and
    // the mode is stored as its number minus one.
    if (leg == 0) {
      throw new NullPointerException();
    }
    rl.bitField0 = 1 | rl.bitField0;
    int i = leg - 1;
    if (leg == 0) {
      throw null;
    }
    rl.legMode = i;
    builder.clientVisualElement = (RouteLeg) b.L();

    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
