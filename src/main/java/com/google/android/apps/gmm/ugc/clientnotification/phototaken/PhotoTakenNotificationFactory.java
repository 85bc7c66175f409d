/*
 * Builds the ongoing photo-taken notification for one place and the analytics record attached to
 * it. It writes the photo URIs, state and debug context into the caller's `extras`, which is
 * changed in place. It builds the content intent and wraps it in a proxy broadcast that becomes
 * the dismiss intent. It then fills an event log in two optional parts: a session record from
 * `IAmHereData` when the timeline is enabled, and a place record after waiting on location
 * reporting. Exactly one place-metadata status count is recorded on every path that reaches the
 * end.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.iamhere.data.IAmHereData;
import com.google.android.apps.gmm.iamhere.data.IAmHereState;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationBuilder;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationCache;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoTakenContext;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.PlaceMetadataStatus;
import com.google.android.apps.gmm.util.logging.StatsKeys;
import com.google.android.apps.maps.R;
import com.google.photos.response.detail.ResponseDetail;
import com.google.ah.search.result.Config;
import com.google.common.base.Optional;
import com.google.common.logging.directions.at;
import com.google.priority.proto.Priority;
import com.google.au.proto.ConfidenceInfo;
import com.google.au.proto.Coordinate;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TravelModes;
import com.google.serverprotos.maps.data.enums.NotificationSource;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Factory for creating a notification to prompt the user to contribute. */
final class PhotoTakenNotificationFactory {
  public final ClientNotificationCache notificationConfig;
  private final NotificationBuilderFactory notificationManager;
  private final Lazy<LocationReportingService> settingsProvider;
  private final Lazy<TimelineState> mapsActivityProvider;
  private final Lazy<AnalyticsLogger> eventLoggerProvider;
  public final Lazy<PhotoTakenContext> photoTakenDataProvider;
  public final PermissionChecker permissionManager;

  PhotoTakenNotificationFactory(
      ClientNotificationCache notificationConfig,
      NotificationBuilderFactory notificationManager,
      PermissionChecker permissionManager,
      Lazy<LocationReportingService> settingsProvider,
      Lazy<TimelineState> mapsActivityProvider,
      Lazy<AnalyticsLogger> eventLoggerProvider,
      Lazy<PhotoTakenContext> photoTakenDataProvider) {
    this.notificationConfig = notificationConfig;
    this.notificationManager = notificationManager;
    this.permissionManager = permissionManager;
    this.settingsProvider = settingsProvider;
    this.mapsActivityProvider = mapsActivityProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.photoTakenDataProvider = photoTakenDataProvider;
  }

  /** Constructs a photo-taken notification for the given place. */
  final NotificationBuilder buildPhotoTakenNotification(
      Context context,
      @f.a.a_2 NotificationPreferenceBase type,
      IAmHereData iAmHereData,
      IAmHereState state,
      String photoContext,
      Bundle extras,
      FeatureId place,
      String placeName,
      @f.a.a_2 String notificationTag,
      Collection<Uri> photoUris) {

    // If specified, add the photoContext data
    if (photoContext != null) {
      // `extras` is written without a null check, so callers must pass a bundle; null fails on the
      // first write.
      extras.putString("photo_notification_debug", photoContext);
    }
    // A null state leaves any "iAmHereState" already in the bundle untouched.
    if (state != null) {
      extras.putSerializable("iAmHereState", state);
    }

    // Add extras
    ArrayList<Uri> photos = new ArrayList<>(photoUris);
    // The URIs are copied into an ArrayList because the bundle takes an ArrayList. Later changes
    // to the caller's collection do not reach the notification.
    extras.putParcelableArrayList("multiple_streams", photos);

    // Construct the base intent
    ClientNotificationBuilder intentBuilder = new ClientNotificationBuilder(context);
    intentBuilder.disambiguationUiOption = PhotoPromptMode.SHOW_ON_CLICK;
    intentBuilder.place = place;
    intentBuilder.placeName = placeName;
    intentBuilder.uploadInfo = NotificationSource.PHOTO_TAKEN_NOTIFICATION;

    intentBuilder.extras = extras != null ? Optional.of(extras) : null;
    Intent intent = intentBuilder.createIntent();
    // The proxy broadcast carries the real content intent under "INTENT"; it is used as the
    // dismiss intent below.
    Intent proxyIntent =
        new Intent(
            NotificationIntentProxyReceiver.interactionAction,
            Uri.EMPTY,
            context,
            NotificationIntentProxyReceiver.class)
            .putExtra("INTENT", intent);

    // The type must be non-null. By this point `extras` has already been changed, so a failure
    // here still leaves those writes in the caller's bundle.
    if (type == null) {
      throw new NullPointerException();
    }
    NotificationBuilder notificationBuilder =
        notificationManager.create(NotificationTypeIds.photoTaken, type);
    // The builder returned by `setOngoing` gets `colorized` set directly before the remaining
    // chain.
    NotificationBuilder ongoingBuilder = notificationBuilder.setLocation(place).setOngoing(true);
    ongoingBuilder.colorized = true;
    // The dismiss action fires the proxy that wraps the content intent. The click intent is a bare
    // proxy broadcast with no "INTENT" extra.
    ongoingBuilder
        // - set the accent color
        .setDefaults(context.getResources().getColor(R.color.quantum_googblue))
        // - set the icon
        .setPriority(R.drawable.quantum_ic_maps_white_48)
        .setDismissIntent(proxyIntent, ComponentType.BROADCAST)
        .setIntent(
            new Intent(
                NotificationIntentProxyReceiver.interactionAction,
                Uri.EMPTY,
                context,
                NotificationIntentProxyReceiver.class),
            ComponentType.BROADCAST);
    // A null tag keeps whatever tag `create` assigned.
    if (notificationTag != null) {
      notificationBuilder.notificationTag = notificationTag;
    }
    // The log starts empty. It is filled by up to two optional sections and attached to the
    // builder at the end.
    com.google.common.logging.b.au eventLog =
        (com.google.common.logging.b.au) at.a.a(br.e, null);

    // The session section is added only when the timeline is enabled; otherwise the log has no
    // session part.
    if (mapsActivityProvider.get().isEnabled()) {
      long mapsTimestamp;
      com.google.common.logging.a.n session =
          (com.google.common.logging.a.n) com.google.common.logging.a.m.a.a(br.e, null);

      com.google.common.logging.a.p locationErrorRadiusMeasurement =
          (com.google.common.logging.a.p) com.google.common.logging.a.o.a.a(br.e, null);
      // The fetched value is divided by 100, multiplied by 1000 and rounded. For example, 250
      // becomes 2.5 and then 2500.
      mapsTimestamp =
          Math.round(
              iAmHereData.locationAccessor.fetch((dp) Config.DEFAULT_INSTANCE.a(br.d, null), null).value
                  / 100.0f
                  * 1000.0);

      // The rounded value is scaled back by 0.001 before storing, so 2500 is stored as 2.5f in
      // `c`, together with bit 1 in `b`.
      locationErrorRadiusMeasurement.G();
      ((com.google.common.logging.a.o) locationErrorRadiusMeasurement.b_3).b |= 1;
      ((com.google.common.logging.a.o) locationErrorRadiusMeasurement.b_3).c =
          (float) (mapsTimestamp * 0.001);

      // The measurement is placed in the session's `d`, and 4 is ORed into `b`.
      session.G();
      ((com.google.common.logging.a.m) session.b_3).d =
          (com.google.common.logging.a.o) locationErrorRadiusMeasurement.L();
      ((com.google.common.logging.a.m) session.b_3).b |= 4;

      // A default instance is passed as the fallback. A null `alerts` is also replaced by the
      // default instance, so the bit test never dereferences null.
      RouteDetails responseData =
          iAmHereData.dataHolder.store.fetch(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
      // The record part is added only when bit 1 of the alerts' `bitField0_` is set. Otherwise the
      // session holds just the measurement.
      if (((responseData.alerts == null ? ConfidenceInfo.DEFAULT_INSTANCE : responseData.alerts)
              .bitField0_ & 1) != 0) {
        // The data is fetched a second time to read the coordinate. A null coordinate falls back
        // to the default instance, so the reads below always have an object.
        RouteDetails responseData1 =
            iAmHereData.dataHolder.store.fetch(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        Coordinate coordinate =
            (responseData1.alerts == null ? ConfidenceInfo.DEFAULT_INSTANCE : responseData1.alerts)
                .displayConstrainedLineMapStartRect;
        if (coordinate == null) {
          coordinate = Coordinate.DEFAULT_INSTANCE;
        }

        com.google.common.logging.a.h_2 record =
            (com.google.common.logging.a.h_2) com.google.common.logging.a.g_2.a.a(br.e, null);

        // `c` is always set to 2 and `d` to this constant minus one. The zero check raises
        // NullPointerException before either write if the constant is zero.
        int confidenceLevel = Priority.VALUE_5;
        record.G();
        com.google.common.logging.a.g_2 recordData =
            (com.google.common.logging.a.g_2) record.b_3;
        if (confidenceLevel == 0) {
          throw new NullPointerException();
        }
        recordData.c = 2;
        recordData.d = confidenceLevel - 1;

        // The coordinate's accuracy is stored in `f`, and 8 is ORed into `b`.
        float x = coordinate.accuracy;
        record.G();
        ((com.google.common.logging.a.g_2) record.b_3).b |= 8;
        ((com.google.common.logging.a.g_2) record.b_3).f = x;

        // A result of zero from `forNumber` falls back to `TravelModes.DEFAULT_INSTANCE`.
        int y = TravelModes.forNumber(coordinate.latE7);
        if (y == 0) {
          y = TravelModes.DEFAULT_INSTANCE;
        }
        // If the fallback is also zero, `throw null` raises a NullPointerException.
        if (y == 0) {
          throw null;
        }
        // Cases are chosen by y - 1. For y = 1, `e` gets `i_2.c` - 1; for y = 2 or 3 it gets
        // `i_2.a` - 1; for y = 4 it gets `i_2.b` - 1. Any other y leaves `e` and bit 1 of `b`
        // unset.
        switch (y - 1) {
          case 0:
            {
              int resultCount = com.google.common.logging.a.i_2.c;
              record.G();
              if (resultCount == 0) {
                throw new NullPointerException();
              }
              ((com.google.common.logging.a.g_2) record.b_3).b |= 1;
              ((com.google.common.logging.a.g_2) record.b_3).e = resultCount - 1;
            }
            break;

          case 1:
          case 2:
            {
              int resultCount = com.google.common.logging.a.i_2.a;
              record.G();
              if (resultCount == 0) {
                throw new NullPointerException();
              }
              ((com.google.common.logging.a.g_2) record.b_3).b |= 1;
              ((com.google.common.logging.a.g_2) record.b_3).e = resultCount - 1;
            }
            break;

          case 3:
            {
              int resultCount = com.google.common.logging.a.i_2.b;
              record.G();
              if (resultCount == 0) {
                throw new NullPointerException();
              }
              ((com.google.common.logging.a.g_2) record.b_3).b |= 1;
              ((com.google.common.logging.a.g_2) record.b_3).e = resultCount - 1;
            }
            break;

          default:
            break;
        }
        // The finished record is stored in the session's `c`, and 2 is ORed into `b`.
        com.google.common.logging.a.g_2 eventRec = (com.google.common.logging.a.g_2) record.L();

        session.G();
        com.google.common.logging.a.m sessionLog = (com.google.common.logging.a.m) session.b_3;
      if (eventRec == null) {
        throw new NullPointerException();
      }
        sessionLog.c = eventRec;
        sessionLog.b |= 2;
      }
      // The session is attached in every timeline-enabled case, with or without the record part.
      eventLog.G();
      ((at) eventLog.b_3).i = (com.google.common.logging.a.m) session.L();
      ((at) eventLog.b_3).b |= 0x100000;
    }

    ThreadType.UI_THREAD.enforce(false);
    Lazy<AnalyticsLogger> eventLogger = eventLoggerProvider;
    // Each path below adds 1 to exactly one status code. A null `counter` means nothing is
    // recorded, but the notification is still returned.
    ClearcutCounter clearcutCounter =
        (ClearcutCounter)
            eventLogger.get().getMetric(StatsKeys.photoTakenNotificationPlaceMetadataStatus);
    try {
      // This blocks the calling thread for up to 10 seconds while waiting for the reporting
      // status. A timeout goes to the TimeoutException branch below.
      if (settingsProvider.get().isReportingEnabled().get(10L, TimeUnit.SECONDS)) {
        com.google.common.logging.bh placeEvent =
            (com.google.common.logging.bh) com.google.common.logging.bg.a.a(br.e, null);
        // A null feature proto throws NullPointerException. The catch clauses below do not handle
        // it, so the exception leaves the method and no builder is returned.
        ResponseDetail proto = place.toFeatureProto();
        placeEvent.G();
        if (proto == null) {
          throw new NullPointerException();
        }
        ((com.google.common.logging.bg) placeEvent.b_3).c = proto;
        ((com.google.common.logging.bg) placeEvent.b_3).b |= 1;

        // The place event is stored in the log's `l`, and 0x4000000 is ORed into `b`.
        eventLog.G();
        ((at) eventLog.b_3).l = (com.google.common.logging.bg) placeEvent.L();
        ((at) eventLog.b_3).b |= 0x4000000;

        // Code 2 is counted when reporting is enabled and the place was logged.
        int eventCode = PlaceMetadataStatus.toEventCode(2);
        if (clearcutCounter.counter != null) {
          clearcutCounter.counter.a(eventCode, 1L);
        }
      } else {
        // Code 3 is counted when reporting is disabled; the log then has no place part.
        int code = PlaceMetadataStatus.toEventCode(3);
        if (clearcutCounter.counter != null) {
          clearcutCounter.counter.a(code, 1L);
        }
      }
    } catch (InterruptedException | ExecutionException unused) {
      // All failures are counted under the same code.
      int code = PlaceMetadataStatus.toEventCode(PlaceMetadataStatus.DEFAULT_CODE);
      if (clearcutCounter.counter != null) {
        clearcutCounter.counter.a(code, 1L);
      }
    } catch (TimeoutException e) {
      // A timeout is counted under the same default code as an interruption or a failed future.
      int code = PlaceMetadataStatus.toEventCode(PlaceMetadataStatus.DEFAULT_CODE);
      if (clearcutCounter.counter != null) {
        clearcutCounter.counter.a(code, 1L);
      }
    }
    // The log is built and attached last, so it includes whichever sections above were filled.
    notificationBuilder.eventLog = (at) eventLog.L();

    return notificationBuilder;
  }
}
