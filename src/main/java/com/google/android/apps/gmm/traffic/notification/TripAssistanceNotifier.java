/*
 * Moves the trip assistance opt-in state between NONE, SYNCED, OPTED_IN and OPTED_OUT in response
 * to notification intents and dialog results. Preferences hold a warm-up timestamp and an opt-out
 * flag. handleIntent shows the opt-in dialog through the executor when no warm-up time is stored,
 * and otherwise re-derives the state from the stored flag. The dialog's result reaches setOptedIn,
 * which stores the timestamp so that later intents take the non-dialog path. Every state change
 * goes through updateServerState, which sends a request only when the state differs and, if the
 * request succeeds, clears the trip places.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.TripAssistanceState;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Handles the trip assistance notifications. Brings up {@link
 * TrafficNotificationDialogFragment} to ask for user's opt-in status.
 */
public class TripAssistanceNotifier implements TrafficNotificationHandler {

  private final Executor executor;
  private final PreferenceStore userPreferences;
  private final Lazy<PersonalPlacesProvider> personalPlacesProvider;
  /**
   * Public so that ClearPlacesCallback can reach the store after a successful state change.
   */
  public final Lazy<PersonalPlacesStore> tripPlacesProvider;
  private final Clock clock;
  private final ServerParameters serverConfig;

  @Inject
  public TripAssistanceNotifier(
      Executor executor, PreferenceStore preferences, Clock clock,
      Lazy<PersonalPlacesProvider> personalPlacesProvider,
      Lazy<PersonalPlacesStore> tripPlacesProvider,
      ServerParameters serverConfig) {
    this.executor = executor;
    this.userPreferences = preferences;
    this.personalPlacesProvider = personalPlacesProvider;
    this.tripPlacesProvider = tripPlacesProvider;
    this.clock = clock;
    this.serverConfig = serverConfig;
  }

  @Override
  public void handleIntent(
      Intent intent, BaseFragmentActivity fragmentActivity,
      TransitNotificationType notificationType) {
    Bundle bundle = intent.getExtras();
    // Intents without extras, or without a true "cnhowi" extra, are ignored.
    if (bundle != null && bundle.getBoolean("cnhowi")) {
      boolean syncedOptInState =
          serverConfig.getTripAssistanceNotificationsParameters().syncOptInState;
      SettingKey warmUpTimeKey =
          SettingKey.homeOnlyCommuteNotificationInfoWarmUp;
      // -1 means no warm-up time is stored; for a non-syncable key the stored value is never read,
      // so the dialog path is always taken.
      long warmUpTimeMs = warmUpTimeKey.isSyncable()
          ? userPreferences.getLong(warmUpTimeKey.toString(), -1L) : -1L;
      if (warmUpTimeMs == -1L) {
        // No warm up time is stored yet: reset the state and show the dialog.
        updateServerState(TripAssistanceState.NONE);
        if (syncedOptInState) {
          userPreferences.setLong(warmUpTimeKey,
              clock.currentTimeMillis());
          updateServerState(TripAssistanceState.SYNCED);
        }
        // The dialog is posted rather than shown directly, and the runnable drops it if the
        // activity is no longer resumed.
        executor.execute(new ShowNotificationDialogRunnable(fragmentActivity, notificationType));
      } else {
        // When the state is already SYNCED and syncing is enabled, nothing changes. Otherwise the
        // stored opt-out flag decides the state, and a missing flag reads as false, which gives
        // OPTED_IN.
        if (personalPlacesProvider.get().getTripAssistanceState()
            != TripAssistanceState.SYNCED
            || !syncedOptInState) {
          // The state follows the stored opt-out flag.
          updateServerState(userPreferences.getBoolean(
              SettingKey.commuteNotificationHomeOnlyOptOutContext, false)
              ? TripAssistanceState.OPTED_OUT
              : TripAssistanceState.OPTED_IN);
        }
      }
    }
  }

  @Override
  public void setOptedIn(boolean setOptIn) {
    // The state request is made before the warm-up time is stored. The opt-out flag is only ever
    // set to true here; opting in does not clear it.
    updateServerState(setOptIn ? TripAssistanceState.OPTED_IN : TripAssistanceState.OPTED_OUT);
    userPreferences.setLong(
        SettingKey.homeOnlyCommuteNotificationInfoWarmUp,
        clock.currentTimeMillis());
    if (!setOptIn) {
      userPreferences.setBoolean(SettingKey.commuteNotificationHomeOnlyOptOutContext, true);
    }
  }

  /** Sends the new state if it differs from the current one and clears the trip places after. */
  private void updateServerState(int newState) {
    // Equal states send no request, so trip places are cleared only after an actual change
    // succeeds.
    if (personalPlacesProvider.get().getTripAssistanceState() != newState) {
      ListenableFuture future = personalPlacesProvider.get().setTripAssistanceState(newState);
      ClearPlacesCallback callback = new ClearPlacesCallback(this);
      future.addListener(new bl<>(future, callback), ax.INSTANCE);
    }
  }

}
