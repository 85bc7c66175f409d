/*
 * Adapts the at-a-place API onto app services. samplePlace resolves a feature or place id to a
 * fetched Place and wraps it as a PlaceSample. dispatchEvent routes an event to the handler
 * registered for its notification type, and three methods cancel a shown notification or reset a
 * stored count. fetchPlacemark turns the asynchronous place-card fetch into a direct result by
 * taking it from a future that PlacemarkCallback completes. Errors and diagnostics are reported by
 * posting ToastTask runs to the executor.
 */
package com.google.android.apps.gmm.ugc.ataplace.controller;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.ag.br;
import com.google.geo.places.Place;
import com.google.ah.places.PlaceBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.ranking.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.ranking.store.NotificationBuilder;
import com.google.android.apps.gmm.notification.ranking.store.NotificationEntry;
import com.google.android.apps.gmm.notification.ranking.store.NotificationHandle;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceApi;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceEventType;
import com.google.android.apps.gmm.ugc.ataplace.api.PlacemarkInfo;
import com.google.android.apps.gmm.ugc.ataplace.model.BasicNotificationPlace;
import com.google.android.apps.gmm.ugc.ataplace.model.NotificationPlace;
import com.google.android.apps.gmm.ugc.ataplace.model.PlacemarkSample;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.clientnotification.factual.FactualModerationNotifier;
import com.google.android.apps.gmm.ugc.clientnotification.openinghours.OpeningHoursNotifier;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoTakenTrigger;
import com.google.android.apps.gmm.ugc.clientnotification.popularplace.PopularPlaceNotifier;
import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewAtAPlaceEligibility;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.logging.proto.ej;
import com.google.common.util.a.cx;
import com.google.proto.records.TimingRecord;
import dagger.Lazy;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class AtAPlaceController implements AtAPlaceApi {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/ataplace/b/a");
  /**
   * Package-visible because PlacemarkCallback posts its toasts through it.
   */
  final Executor executor;
  /**
   * Read by ToastTask to create toasts, and here for display metrics.
   */
  public final Context context;
  private final PreferenceStore preferences;
  private final Lazy<PlaceCardPresenter> placesProvider;
  /**
   * Built once in the constructor with exactly five entries; any other notification type makes
   * dispatchEvent show an error toast and return.
   */
  private final ev<NotificationType, GeofenceRegistry> handlers;
  private final NotificationRegistry channelRegistry;
  private final NotificationBuilder notificationStore;
  private final NotificationBuilderFactory notificationHelper;

  @f.b.a_2
  public AtAPlaceController(Executor executor, PreferenceStore preferences,
      Lazy<PlaceCardPresenter> placesProvider, OpeningHoursNotifier openingHours,
      PopularPlaceNotifier popularPlace,
      FactualModerationNotifier factualModeration, PhotoTakenTrigger photoTakenTrigger,
      ReviewAtAPlaceEligibility reviewAtAPlace, NotificationRegistry channelRegistry,
      NotificationBuilder notificationBuilder,
      NotificationBuilderFactory notificationHelper, Application androidContext) {
    this.executor = executor;
    this.preferences = preferences;
    this.placesProvider = placesProvider;
    ex builder = new ex();
    builder.a(NotificationType.OPENING_HOURS, openingHours);
    builder.a(NotificationType.POPULAR_PLACE, popularPlace);
    builder.a(NotificationType.FACTUAL_MODERATION, factualModeration);
    builder.a(NotificationType.PHOTO_TAKEN_DELAYED, photoTakenTrigger);
    builder.a(NotificationType.REVIEW_AT_A_PLACE, reviewAtAPlace);
    this.handlers = builder.a();
    this.channelRegistry = channelRegistry;
    this.notificationStore = notificationBuilder;
    this.notificationHelper = notificationHelper;
    this.context = androidContext;
  }

  @Override
  @f.a.a_2
  public final PlaceSample samplePlace(@f.a.a_2 String featureId, @f.a.a_2 String placeId) {
    String fetchFeatureId;
    // featureId wins when both ids are given; placeId is decoded only when featureId is null, and
    // with neither id a toast is shown and null returned.
    if (featureId != null) {
      fetchFeatureId = featureId;
    } else if (placeId == null) {
      executor.execute(new ToastTask(this, "Need one of featureId or placeId", 0));
      return null;
    } else {
      // A decoded place id without an address falls back to the default TimingRecord, so a feature
      // id string is still produced.
      TimingRecord address = PlaceIdCodec.decode(placeId).address;
      fetchFeatureId = FeatureId
          .fromCdocProto(address == null ? TimingRecord.DEFAULT_INSTANCE : address).toString();
    }

    // The lookup request carries an empty title and 0.0, 0.0 coordinates, which toPlacemark copies
    // into the fetch request.
    com.google.android.apps.gmm.base.placedata.Place fetchedPlacemark =
        fetchPlacemark(new PlacemarkInfo("",
            fetchFeatureId, placeId, 0.0, 0.0));

    PlaceSample placeSample = null;

    // Null when fetchPlacemark's wait failed or yielded null; then no sample is built and null is
    // returned.
    if (fetchedPlacemark != null) {
      FeatureId fid = fetchedPlacemark.getFeatureId();
      LatLng2 fllatlng = fetchedPlacemark.getLatLng();

      // The fetched feature id is wrapped in a Place proto with address set and count bit 1, then
      // encoded to a fresh place id, so the sample carries ids from the fetched result rather than
      // from the inputs.
      PlaceBuilder builder = (PlaceBuilder) Place.DEFAULT_INSTANCE.a(br.e, null);
      TimingRecord addr = fid.toCdocProto();
      builder.G();
      Place place = (Place) builder.b_3;
      if (addr == null) {
        throw new NullPointerException();
      }
      place.address = addr;
      place.count |= 1;

      String fpid = PlaceIdCodec.encode((Place) builder.L());
      PlacemarkInfo placemarkInfo =
          new PlacemarkInfo(fetchedPlacemark.getTitle(),
              fid.toHexString(), fpid, fllatlng.latitude, fllatlng.longitude);

      String placeId2 = placemarkInfo.placeId;
      String title = placemarkInfo.title;
      LatLng2 latLng = new LatLng2(placemarkInfo.latitude, placemarkInfo.longitude);
      // Likelihood is fixed at 1.0, and the sample takes its location and likelihood from this
      // NotificationPlace.
      NotificationPlace place2 = new BasicNotificationPlace(placeId2, title, latLng, 1.0F);

      placeSample = new PlacemarkSample(fetchedPlacemark, place2.getLatLng(), place2.getLikelihood());
    }

    return placeSample;
  }

  @Override
  public final void dispatchEvent(AtAPlaceEventType eventType2, PlaceSample placeSample, NotificationType notificationType) {
    // Lookup by notification type; on a miss a toast with duration 1 (Toast.LENGTH_LONG) is shown
    // and nothing is dispatched.
    Object geofenceRegistry = handlers.get(notificationType);
    if (geofenceRegistry == null) {
      String valueOf = String.valueOf(notificationType);
      // 31 is the length of the fixed prefix; the StringBuilder capacity only pre-sizes the
      // buffer.
      executor.execute(new ToastTask(this,
          new StringBuilder(valueOf.length() + 31).append("Unsupported notification type: ").append(valueOf).toString(), 1));
      return;
    }

    // Ordinal 0 is DWELL, which counts geofences for the sample; ordinal 1 is LEAVE, which sets
    // its expiry to Long.MAX_VALUE. Reordering the enum constants would swap these branches.
    switch (eventType2.ordinal()) {
      case 0:
        ((GeofenceRegistry) geofenceRegistry).countGeofences(placeSample);
        break;
      case 1:
        ((GeofenceRegistry) geofenceRegistry).setGeofenceExpiry(placeSample, Long.MAX_VALUE);
        break;
      default:
        // Reached only by a constant beyond the two now declared.
        Logger.logMessage("Unhandled AtAPlaceEventType: %s", eventType2);
        break;
    }
  }

  /** Loads the placemark synchronously; on failure shows the error as a toast and returns null. */
  @f.a.a_2
  private final com.google.android.apps.gmm.base.placedata.Place fetchPlacemark(PlacemarkInfo request) {
    // Created per call and shared with the callback, which completes it with either the fetched
    // placemark or a fake one.
    cx future = new cx();
    PlaceCardPresenter placeCardPresenter = placesProvider.get();
    // The request's placeholder placemark is what gets fetched; toPlacemark throws if the
    // request's feature id or title is null.
    com.google.android.apps.gmm.base.placedata.Place placemark = request.toPlacemark();
    ThreadType threadType = ThreadType.BACKGROUND_THREADPOOL;
    PlacemarkCallback callback = new PlacemarkCallback(this, request, future);
    DisplayMetrics screenDims = context.getResources()
        .getDisplayMetrics();
    int widthPixels = screenDims.widthPixels;
    int heightPixels = context.getResources()
        .getDisplayMetrics().heightPixels;
    placeCardPresenter.fetchPlaceAtPoint(placemark, null, threadType, callback, widthPixels, heightPixels, true, false, true);

    com.google.android.apps.gmm.base.placedata.Place fetchedPlacemark;
    try {
      // Takes the callback's result via get(); interruption or a failed future shows the exception
      // text as a toast with duration 0 (Toast.LENGTH_SHORT) and yields null.
      fetchedPlacemark = (com.google.android.apps.gmm.base.placedata.Place) future.get();
    } catch (InterruptedException | ExecutionException e) {
      executor.execute(new ToastTask(this, e.toString(), 0));
      fetchedPlacemark = null;
    }

    return fetchedPlacemark;
  }

  @Override
  public final void dismissNotification(NotificationType notificationType) {
    // Both cancel paths resolve the type's default preference, which must exist, take its action's
    // logging event (null when there is no action) and use that event as the lookup key.
    NotificationPreferenceBase stateBase =
        (NotificationPreferenceBase) channelRegistry
            .getDefaultNotifications().get(notificationType);
    ChannelLogging logging = stateBase.getAction();
    ej loggingEvent = logging == null ? null : logging.getLoggingEvent();

    NotificationBuilder notificationBuilder = notificationStore;

    // Store entries are keyed by logging event; a missing entry or handle means nothing is
    // cancelled.
    NotificationEntry notificationEntry = notificationBuilder.entries.get().get(loggingEvent);
    NotificationHandle notificationHandle = notificationEntry == null ? null
        : notificationEntry.notification;

    if (notificationHandle != null) {
      notificationHandle.cancel();
    }
  }

  @Override
  public final void cancelNotification(NotificationType notificationType) {
    NotificationPreferenceBase stateBase =
        (NotificationPreferenceBase) channelRegistry
            .getDefaultNotifications().get(notificationType);
    ChannelLogging logging = stateBase.getAction();
    ej loggingEvent = logging == null ? null : logging.getLoggingEvent();
    NotificationBuilderFactory helper = notificationHelper;

    // Found through the helper's manager rather than through the store entries that
    // dismissNotification reads.
    NotificationHandle notificationHandle = helper.manager.find(loggingEvent);
    if (notificationHandle != null) {
      notificationHandle.cancel();
    }
  }

  @Override
  public final void resetOptOutShownCount(NotificationType notificationType) {
    NotificationPreferenceBase spec =
        (NotificationPreferenceBase) channelRegistry
            .getDefaultNotifications().get(notificationType);
    // A type whose spec has no setting key cannot be reset and only produces a toast.
    SettingKey Setting = spec.spec.settingKey;
    if (Setting == null) {
      String valueOf = String.valueOf(notificationType);
      executor.execute(new ToastTask(this,
          new StringBuilder(valueOf.length() + 32).append("Cannot resetOptOutShownCount for").append(valueOf).toString(), 1));
    } else {
      PreferenceStore store = preferences;

      // Only syncable keys are reset: the count is written as 0 under the key's string form, and
      // apply() saves it asynchronously. Non-syncable keys are left unchanged.
      if (Setting.isSyncable()) {
        store.sharedPreferences.edit().putInt(Setting.toString(), 0).apply();
      }
    }
  }

}
