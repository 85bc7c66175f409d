/*
 * Carries out voice commands against the map and navigation UI. Most actions first check their
 * VoiceCommand: commands not marked allowedAnytime run only while accountManager reports active.
 * Actions that answer return a string resource for the spoken confirmation, or -1 when nothing
 * should be confirmed, either because the command was blocked or because the underlying call
 * reported failure. Lazy dependencies are resolved with get() only when an action actually runs.
 */
package com.google.android.apps.gmm.voice.actions;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.api.NavigationService2;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.voice.actions.base.BaseVoiceCommandActions;
import com.google.android.apps.gmm.voice.actions.commands.VoiceCommand;
import com.google.android.apps.maps.R;

import dagger.Lazy;

public final class VoiceCommandActions extends BaseVoiceCommandActions {
  private final AccountManager2 accountManager;
  private final Lazy<LayersController> layersController;
  private final Lazy<MyLocationHost> myLocationHost;
  private final Lazy<NavigationUiController> navigationUiController;
  private final Lazy<NavigationService2> navigationService;
  private final s activity;
  private final NavigationServiceProvider navigationServiceProvider;
  private final LocationProvider locationProvider;

  /**
   * Alert state and mute controller go to the base class, and the dependencies the actions below
   * use are stored here.
   */
  @f.b.a_2
  public VoiceCommandActions(s activity, com.google.android.apps.gmm.voice.actions.state.VoiceActionState voiceActionState, Lazy<AlertManager> alertManager, AlertMuteController alertMuteController, LocationProvider locationProvider, NavigationServiceProvider navigationServiceProvider, AccountManager2 accountManager, Lazy<FeedbackManager> feedbackManager, Lazy<LayersController> layersController, Lazy<MyLocationHost> myLocationHost, Lazy<NavigationUiController> navigationUiController, Lazy<NavigationService2> navigationService, Lazy<com.google.android.apps.gmm.navigation.settings.NavigationSettings> navigationSettings, ServerParameters serverParameters) {
    super(voiceActionState, alertManager, alertMuteController);
    this.activity = activity;
    this.locationProvider = locationProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.accountManager = accountManager;
    this.layersController = layersController;
    this.myLocationHost = myLocationHost;
    this.navigationUiController = navigationUiController;
    this.navigationService = navigationService;
  }

  @Override
  public final void setSatelliteEnabled(boolean enabled) {
    VoiceCommand command;

    if (enabled)
      command = VoiceCommand.SHOW_SATELLITE;
    else {
      command = VoiceCommand.HIDE_SATELLITE;
    }
    // The condition reduces to allowedAnytime or an active account, the same gate the other
    // actions use.
    if (((!command.allowedAnytime) && (accountManager.isActive())) || (command.allowedAnytime)) {
      layersController.get().getLayerSet().setLayerEnabled(LayerType.SATELLITE, enabled);
    }
  }

  @Override
  public final int setTrafficEnabled(boolean enabled) {
    VoiceCommand command;
    int result = -1;

    if (enabled)
      command = VoiceCommand.SHOW_TRAFFIC;
    else {
      command = VoiceCommand.HIDE_TRAFFIC;
    }
    // A blocked command returns -1 before the layer is touched, so no confirmation is spoken.
    if ((!command.allowedAnytime) && (!accountManager.isActive())) {
      return result;
    }
    layersController.get().getLayerSet().setLayerEnabled(LayerType.TRAFFIC, enabled);
    // The confirmation follows the requested direction, so enabled false yields the hide-traffic
    // string.
    if (!enabled) {
      result = R.string.DA_SPEECH_HIDE_TRAFFIC_CONFIRMATION;
    } else {
      result = R.string.DA_SPEECH_SHOW_TRAFFIC_CONFIRMATION;
    }

    return result;
  }

  @Override
  public final int showRouteOverview() {
    VoiceCommand command;
    int result = -1;

    command = VoiceCommand.ROUTE_OVERVIEW;

    if ((!command.allowedAnytime) && (!accountManager.isActive())) {
      return result;
    }
    // Confirms only when the controller reports that route overview was entered.
    result = navigationUiController.get().enterRouteOverview() ? R.string.DA_SPEECH_ROUTE_OVERVIEW_CONFIRMATION : -1;

    return result;
  }

  @Override
  public final void goBack() {
    VoiceCommand command;
    command = VoiceCommand.GO_BACK;

    // Going back is attempted only when activity.a.a.c.e() returns a positive count.
    if ((((!command.allowedAnytime) && (accountManager.isActive())) || (command.allowedAnytime)) &&
        (activity.a.a.c.e() > 0)) {
      activity.onBackPressed();
    }
  }

  /**
   * A value of -1 means no fallback confirmation is spoken.
   */
  @Override
  protected final int fallbackConfirmation()
  {
    return -1;
  }

  /**
   * Unlike the other actions, exiting navigation is not gated on VoiceCommand or account state.
   */
  @Override
  public final int exitNavigation()
  {
    int result;

    if (navigationUiController.get().exitNavigation())
      result = R.string.DA_SPEECH_EXIT_NAVIGATION_CONFIRMATION;
    else {
      result = -1;
    }
    return result;
  }

  @Override
  public final void showDirectionsList()
  {
    // Shown only when the gate passes; nothing is returned, so no confirmation is spoken either
    // way.
    VoiceCommand command = VoiceCommand.SHOW_DIRECTIONS_LIST;

    if (((!command.allowedAnytime) && (accountManager.isActive())) || (command.allowedAnytime))
      navigationUiController.get().showDirectionsList();
  }

  @Override
  public final int showMyLocation()
  {
    int result = -1;

    VoiceCommand command = VoiceCommand.MY_LOCATION;

    // Here the gate is written directly as allowedAnytime or an active account.
    if ((command.allowedAnytime) || (accountManager.isActive())) {
      boolean isLocationEnabled = locationProvider.isLocationEnabled();
      // An existing navigation state takes priority and enters follow mode once the gate has
      // passed; otherwise the my-location view is shown only for an active account, so an
      // allowedAnytime command with no account and no navigation leaves the result at -1.
      if (navigationServiceProvider.getNavigationState() != null) {
        navigationUiController.get().enterFollowMode();
        // Confirmation depends on whether location was enabled when checked before the action, not
        // on whether the action took effect.
        result = isLocationEnabled ? R.string.DA_SPEECH_MY_LOCATION_CONFIRMATION : -1;
      } else if (accountManager.isActive()) {
        myLocationHost.get().onShow();
        result = isLocationEnabled ? R.string.DA_SPEECH_MY_LOCATION_CONFIRMATION : -1;
      }
    }

    return result;
  }

  @Override
  public final int sendFeedback() {
    VoiceCommand command = VoiceCommand.SEND_FEEDBACK;

    if (((!command.allowedAnytime) && (accountManager.isActive())) || (command.allowedAnytime)) {
      navigationService.get().startFeedback();
    }
    // Feedback never returns a confirmation, even when it is started.
    return -1;
  }

  @Override
  public final void enterFollowMode() {
    VoiceCommand command = VoiceCommand.FOLLOW_MODE;

    if (((!command.allowedAnytime) && (accountManager.isActive())) || (command.allowedAnytime))
      navigationUiController.get().enterFollowMode();
  }

  /**
   * Ignored commands trigger no action here.
   */
  @Override
  public final void handleIgnoredCommand() {}
}
