/*
 * Settings entry for traffic-to-place commute notifications. Its visibility comes from a
 * traffic-settings check on the current RetrySettings. The enabled state and the chosen travel
 * mode are both saved as personal places, and getPreferences builds one travel-mode list through
 * TravelModeSettings, whose listeners read this object's public fields through owner. The static
 * travelModeEntries map keeps the order DRIVE, TRANSIT, BIKING, WALKING, and Maps.uniqueIndex
 * rejects a duplicate mode. DRIVE and TRANSIT carry no filters and are always offered, while
 * BIKING and WALKING each carry one filter that returns wifiOnly, so they appear only when that
 * flag is true.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.Activity;
import android.content.Context;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.traffic.notification.api.CommuteHelper;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationSettings;
import com.google.android.apps.maps.R;
import com.google.au.proto.RetrySettings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.model.TravelMode;

import dagger.Lazy;

public final class TrafficToPlaceNotification extends CommuteNotificationPreferenceBase {

  /**
   * Read through owner by TravelModeSettings to get the saved mode, and by ModeChangeListener to
   * create the place it saves.
   */
  public final Lazy<PersonalPlacesProvider> placesProvider;
  private final Lazy<TrafficNotificationSettings> trafficEligibility;
  private final Lazy<TrafficNotificationHelper> trafficNotifier;
  private final Lazy<CommuteHelper> commuteHelper;
  public final Lazy<PersonalPlacesStore2> personalPlacesStore;
  /**
   * Also read through the parent reference by ModeParamsFilter when it tests entry filters.
   */
  public final ServerParameters config;
  public final EventLogger ue3Logger;

  public TrafficToPlaceNotification(
      ServerParameters config,
      Lazy<TrafficNotificationSettings> trafficEligibility,
      Lazy<TrafficNotificationHelper> trafficNotifier,
      Lazy<CommuteHelper> commuteHelper,
      Lazy<PersonalPlacesProvider> placesProvider,
      Lazy<PersonalPlacesStore2> personalPlacesStore,
      EventLogger ue3Logger) {
    super(NotificationType.TRAFFIC_TO_PLACE, NotificationTypeIds.trafficToPlace, config);
    this.config = config;
    this.trafficEligibility = trafficEligibility;
    this.trafficNotifier = trafficNotifier;
    this.commuteHelper = commuteHelper;
    this.placesProvider = placesProvider;
    this.personalPlacesStore = personalPlacesStore;
    this.ue3Logger = ue3Logger;
  }

  @Override
  public final boolean shouldShow() {
    TrafficNotificationSettings trafficSettings = trafficEligibility.get();
    // A config without RetrySettings is treated as the default instance, the same fallback used by
    // isPersistent and ModeParamsFilter.
    RetrySettings retrySettings = config.getNotificationsParameters().retrySettings;
    if (retrySettings == null) {
      retrySettings = RetrySettings.DEFAULT_INSTANCE;
    }
    return trafficSettings.isEnabledFor(retrySettings);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // Every notification from the helper is cancelled first, and only then is the new enabled
    // state saved as a personal place.
    trafficNotifier.get().cancelAll();
    personalPlacesStore.get().save(placesProvider.get().createPersonalPlace(enabled));
  }

  @Override
  public final ImmutableList<Preference> getPreferences(Activity activity, Context context) {
    // A new TravelModeSettings is built on each call, so the filters and the saved mode are read
    // again each time preferences are requested.
    TravelModeSettings travelModeSettings = new TravelModeSettings(this, context);
    return ImmutableList.of(travelModeSettings.preference);
  }

  @Override
  public final boolean isPersistent() {
    RetrySettings retrySettings = config.getNotificationsParameters().retrySettings;
    if (retrySettings == null) {
      retrySettings = RetrySettings.DEFAULT_INSTANCE;
    }
    // The answer is the loggingEnabled flag of the current RetrySettings, read on each call.
    return retrySettings.loggingEnabled;
  }

  @Override
  public final void onCleared() {
    trafficNotifier.get().stop();
  }

  @Override
  public final boolean shouldShow(Marker tripPoint, AccountId accountId) {
    // Per-trip visibility is left to the commute helper with the TRAFFIC_TO_PLACE request type;
    // accountId is not used here.
    return commuteHelper.get().canShow(CommuteRouteRequest.TRAFFIC_TO_PLACE, tripPoint);
  }

  @Override
  public final void logAction(AccountId accountId, Marker tripPoint) {
    commuteHelper.get().logAction(accountId, CommuteRouteRequest.TRAFFIC_TO_PLACE, tripPoint);
  }

  /** The travel modes that can be offered in the settings, keyed by mode. */
  public static final ImmutableMap<TravelMode, TravelModeEntry> travelModeEntries =
      Maps.uniqueIndex(
          ImmutableList.<TravelModeEntry>of(
              new TravelModeEntryImpl(
                  TravelMode.DRIVE,
                  R.string.COMMUTE_BASIC_TRAVEL_MODE_DRIVING,
                  EventCode.COMMUTE_TRAVEL_MODE_DRIVING,
                  ImmutableList.of()),
              new TravelModeEntryImpl(
                  TravelMode.TRANSIT,
                  R.string.COMMUTE_BASIC_TRAVEL_MODE_TRANSIT,
                  EventCode.COMMUTE_TRAVEL_MODE_TRANSIT,
                  ImmutableList.of()),
              new TravelModeEntryImpl(
                  TravelMode.BIKING,
                  R.string.COMMUTE_BASIC_TRAVEL_MODE_BIKING,
                  EventCode.COMMUTE_TRAVEL_MODE_BIKING,
                  ImmutableList.of(ParamsIdFunction.INSTANCE)),
              new TravelModeEntryImpl(
                  TravelMode.WALKING,
                  R.string.COMMUTE_BASIC_TRAVEL_MODE_WALKING,
                  EventCode.COMMUTE_TRAVEL_MODE_WALKING,
                  ImmutableList.of(ParamsKeyFunction.INSTANCE))),
          TravelModeEntry::getMode);
}
