/*
 * Keeps its own set of avoidance weights, read from the shared route options at construction. The
 * view's questions are answered from these weights, toggles flip them, and applyChanges hands them
 * to the callbacks. Until the first toggle, the registered sync listener keeps these weights
 * following the store. The owner must remove stateListener from routeOptions once done with this
 * object.
 */
package com.google.android.apps.gmm.car.routeoptions.presenter;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsListener;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsObservable;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsCallbacks;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;

/** Concrete implementation for {@link RouteOptionsViewModel}. */
public class RouteOptionsViewModelImpl implements RouteOptionsViewModel {

  private static final c_2 logger = c_2.a(
      "com/google/android/apps/gmm/car/routeoptions/c/a");

  private final CarApi carApi;

  /**
   * When false, only the option at index 0 is allowed.
   */
  private final boolean allowAll;
  /** A callback to the owner of this screen for changing global state. */
  private final RouteOptionsCallbacks callbacks;
  /** The observable route options of the rest of the app. */
  public final RouteOptionsObservable routeOptions;
  /** Keeps this object's state in sync with the app's global state. */
  public final RouteOptionsListener stateListener = new RouteOptionsSyncListener(this);
  /** The state of this object. */
  public final OptionWeights options;
  /** Whether the contents of this screen has changed. */
  public boolean changed = false;

  /**
   * callbacks and routeOptions must be non-null; carApi is not checked and is used only by
   * isEnabled.
   */
  public RouteOptionsViewModelImpl(RouteOptionsCallbacks callbacks,
      RouteOptionsObservable routeOptions, CarApi carApi, boolean allowAll) {
    if (callbacks == null) {
      throw new NullPointerException();
    }
    this.callbacks = callbacks;
    if (routeOptions == null) {
      throw new NullPointerException();
    }
    this.routeOptions = routeOptions;
    this.carApi = carApi;
    this.allowAll = allowAll;
    // The state is read before the listener is registered, so the first notification already finds
    // options set.
    options = routeOptions.getState();
    routeOptions.addListener(stateListener);
  }

  @Override
  public final Boolean isSelected(AvoidType option) {
    // A missing key counts as unselected and any nonzero weight as selected, for example 2 gives
    // true.
    Integer weight = options.weights.get(option);
    return weight != null ? weight != 0 : false;
  }

  @Override
  public final Boolean isEnabled() {
    return carApi.isAvailable();
  }

  @Override
  public final Boolean isAllowed(int index) {
    // For example, with allowAll false, index 0 gives true and index 1 gives false.
    return allowAll || (index == 0);
  }

  @Override
  public final dk toggleOption(AvoidType option) {
    // Set before editing, so store notifications after this toggle no longer overwrite the
    // options.
    changed = true;
    Integer weight = options.weights.get(option);
    boolean isOptionEnabled = weight != null ? weight != 0 : false;
    // Weights collapse to 0 or 1. A weight of 2 toggles to 0 and then to 1, and a missing key
    // becomes 1.
    options.weights.put(option, isOptionEnabled ? 0 : 1);
    // Only the bound view is refreshed; shared state is untouched until applyChanges.
    callbacks.refresh();
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams(AvoidType option) {
    Integer weight = options.weights.get(option);
    boolean isOptionEnabledNow = weight != null ? weight != 0 : false;

    ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
    aq optionVeType;

    // Picks the visual element by ordinal, so it depends on the order of the AvoidType constants.
    // Ordinals beyond 2 report an exception and leave clientLeafVe null.
    switch (option.ordinal()) {
      case 0:
        optionVeType = aq.gj;
        break;
      case 1:
        optionVeType = aq.gk;
        break;
      case 2:
        optionVeType = aq.gi;
        break;
      default:
        Logger.reportException(new RuntimeException("VE type for this option not specified."));
        optionVeType = null;
        break;
    }
    loggingBuilder.clientLeafVe = optionVeType;

    // The logged element records whether the option is currently on: be.b when enabled, otherwise
    // be.a, stored as that value minus one.
    bd leg = (bd) bc.a.a(br.e, null);
    int legMode;
    if (isOptionEnabledNow) {
      legMode = be.b;
    } else {
      legMode = be.a;
    }
    leg.G();
    bc routeLeg = (bc) leg.b_3;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    routeLeg.b |= 1;
    int value = legMode - 1;
    if (legMode == 0) {
      throw null;
    }
    routeLeg.c = value;
    loggingBuilder.clientVisualElement = (bc) leg.L();
    Ue3LoggingParams ue3Params = loggingBuilder.build();
    // Only logs a message; the params are returned either way.
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public final dk applyChanges() {
    // Hands over this object's own options instance, the same map that later toggles would keep
    // editing.
    callbacks.applyOptions(options);
    return dk.a;
  }
}
