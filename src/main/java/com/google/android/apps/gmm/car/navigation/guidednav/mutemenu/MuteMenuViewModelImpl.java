/*
 * Backs the mute menu with live state. Availability follows the car's touchpad, and selection
 * compares the given level with the current mute level on every call. Each action getter applies
 * its option through MuteMenuActions, runs the dismiss callback and then returns dk.a.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.dk;

/**
 * An implementation of {@link MuteMenuViewModel}
 */
public final class MuteMenuViewModelImpl implements MuteMenuViewModel {
  private final AlertMuteController alertState;
  private final MuteMenuActions actions;
  private final MuteMenuDismissCallback dismissCallback;
  private final CarApi carApi;
  /**
   * alertState, actions and carApi must be non-null or NullPointerException is thrown;
   * dismissCallback is stored unchecked.
   */
  public MuteMenuViewModelImpl(AlertMuteController alertState,
                               MuteMenuActions actions,
                               MuteMenuDismissCallback dismissCallback,
                               CarApi carApi) {
    if (alertState == null) {
      throw new NullPointerException();
    }
    this.alertState = alertState;
    if (actions == null) {
      throw new NullPointerException();
    }
    this.actions = actions;
    this.dismissCallback = dismissCallback;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
  }

  @Override
  public Boolean isAvailable() {
    return carApi.hasTouchpad();
  }

  @Override
  public Boolean isMode(AlertMuteLevel alertMuteLevel) {
    // Read fresh on each call, so with level MINIMAL only isMode(MINIMAL) returns true.
    return alertState.getMuteLevel() == alertMuteLevel;
  }

  @Override
  public dk getUnmuteAction() {
    // The option is applied before the dismiss callback pops the menu screens.
    actions.unmute();
    dismissCallback.onDismiss();
    return dk.a;
  }

  @Override
  public dk getAlertsOnlyAction() {
    actions.alertsOnly();
    dismissCallback.onDismiss();
    return dk.a;
  }

  @Override
  public dk getMuteAction() {
    actions.mute();
    dismissCallback.onDismiss();
    return dk.a;
  }
}
