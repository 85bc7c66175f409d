package com.google.android.apps.gmm.car.settings.impl;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.car.settings.viewmodel.ToggleModel;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;

/**
 * Convenient view model implementation for checking or updating a preference.
 */
public final class MuteToggleModel implements ToggleModel {

  private final LayerSet layerController;

  private final LayerType layer;
  private final SettingKey key;
  private final PreferenceStore settings;
  private final EventLogger ueLogger;
  private final aq logEvent;
  private final int iconRes;

  /**
   * Starts from the stored preference and is flipped only by onToggle; the layer is not touched
   * until the first toggle.
   */
  private boolean checked;

  /**
   * Create a MuteToggleModel that tracks a given boolean preference.
   *
   * @param layerController enables or disables the layer
   * @param settings the settings store to update when toggled on or off
   * @param key the setting to track and update
   * @param logEvent the event code to apply to Ue3 logs
   * @param ueLogger Used to log UE3 actions
   * @param iconRes the icon to show on the checkbox
   */
  public MuteToggleModel(
      LayerSet layerController,
      LayerType layer,
      PreferenceStore settings,
      SettingKey key,
      aq logEvent,
      EventLogger ueLogger,
      int iconRes) {
    // Reads the preference once, defaulting to false when unset.
    this.iconRes = iconRes;
    this.checked = settings.getBoolean(key, false);
    this.layerController = layerController;
    this.layer = layer;
    this.settings = settings;
    this.key = key;
    this.logEvent = logEvent;
    this.ueLogger = ueLogger;
  }

  @Override
  public Boolean isChecked() {
    return checked;
  }

  @Override
  public Integer getIconRes() {
    return iconRes;
  }

  @Override
  public dk onToggle() {
    // The new state drives the layer, the stored preference and the logged state, all in that
    // order.
    checked = !isChecked();
    layerController.setLayerEnabled(layer, Boolean.valueOf(checked));
    // Non-persistable keys keep the new state only in this instance, so a new model reads the old
    // stored value again.
    if (key.isPersisted()) {
      settings.preferences.edit().putBoolean(key.toString(), checked).apply();
    }
    ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
    // Records the new toggle state in the logged parameters.
    bd stateBuilder = (bd) bc.a.a(br.e, null);
    // Checked maps to be.a and unchecked to be.b.
    int state = isChecked() ? be.a : be.b;
    stateBuilder.G();
    bc toggleState = (bc) stateBuilder.b_3;
    // A state constant of 0 throws before the proto field is written.
    if (state == 0) {
      throw new NullPointerException();
    }
    toggleState.b |= 1;
    // The stored value is one less than the constant, so a constant of 1 is written as 0.
    toggleState.c = state - 1;
    loggingBuilder.clientVisualElement = (bc) stateBuilder.L();
    loggingBuilder.clientLeafVe = logEvent;
    Ue3LoggingParams loggingParams = loggingBuilder.build();
    // Params with no primary id, secondary id or element are only reported; they are still logged
    // below.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(loggingParams);
    ed.a(this);
    return dk.a;
  }
}
