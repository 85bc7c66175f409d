/*
 * Decides, for a notification type and its marker, whether an at-a-place notification has a reason
 * not to render, and counts that reason. matches reads the feature id attached to the marker's
 * options. It compares that id, and a client-sent id from the options' parameters, against the
 * feature id decoded from the pending alert held by NearbyPlacesMaintainer. The result is one of
 * the ConfigKinds values, and any value other than MATCHING is recorded in a metric and reported
 * as true.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigKinds;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMatcher;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceFeatureset;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.common.base.Optional;
import com.google.maps.gmm.proto2.ListContent;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.protos.geo.model.cdoc.Cdoc;

import javax.inject.Inject;

/** Abstracts away the logic of deciding if "I'm At a Place" notifications should be rendered or not */
public class AtAPlaceLoggingListener implements ConfigMatcher {

  /**
   * Source of the pending alert whose place id is decoded for comparison.
   */
  private final NearbyPlacesMaintainer placeProvider;

  private final AtAPlaceNotificationTypes notificationTypes;
  private final AnalyticsLogger eventLogger;

  @Inject
  public AtAPlaceLoggingListener(NearbyPlacesMaintainer placeProvider, AtAPlaceNotificationTypes notificationTypes,
                                 PreferenceStore preferenceStore, AnalyticsLogger eventLogger) {
    this.placeProvider = placeProvider;
    this.notificationTypes = notificationTypes;
    this.eventLogger = eventLogger;
  }

  @Override
  public boolean matches(NotificationType notificationType, Marker marker) {
    // Unsupported types return false without touching the marker.
    if (notificationTypes.supportedNotificationTypes.contains(notificationType)) {
      Request options = marker.options;
      if (options == null) {
        options = Request.DEFAULT_INSTANCE;
      }
      FeatureId interactionFid;
      // The mask and constant are equal, so this only tests whether that bit is set, and featureId
      // is parsed only then.
      if ((options.bitField0_ & 0x10000000) == 268435456) {
        interactionFid = FeatureId.parse(options.featureId);
      } else {
        interactionFid = null;
      }
      int kind;
      if (interactionFid == null) {
        kind = ConfigKinds.NO_FEATURE_ID; // No FID attached at all.
      } else {
        Optional<PlaceFeatureset> pendingAlert = placeProvider.getPendingAlert();
        final FeatureId pendingAlertFid;

        // The place id is decoded to a Cdoc, with the default instance used when decoding yields
        // none. A null FID from it is treated as no pending alert.
        if (pendingAlert.isPresent()) {
          String placeId = pendingAlert.get().getPlace().getPlaceId();
          Cdoc cdoc = PlaceIdCodec.decode(placeId).cdoc;
          FeatureId nearbyPlaceFid = FeatureId.fromCdocProto(cdoc == null ? Cdoc.DEFAULT_INSTANCE : cdoc);
          pendingAlertFid = nearbyPlaceFid == null ? null : nearbyPlaceFid;
        } else {
          pendingAlertFid = null;
        }

        if (pendingAlertFid == null) {
          kind = ConfigKinds.NO_PENDING_ALERT;
        } else {
          FeatureId sentAlertFid = null;

          // The feature id the client attached when it sent the notification, if any.
          for (ListContent entry : options.parameters) {
            // Only the first parameter keyed client_sent_feature_id_key whose value case is 2 is
            // parsed. Entries with that key and another value case are skipped, and the search
            // goes on.
            if (!entry.key.equals("client_sent_feature_id_key")) {
              continue;
            }
            if (entry.valueCase == 2) {
              sentAlertFid = FeatureId.parse((String) entry.value);
              break;
            }
          }
          // Either id may match. A pending alert A, a marker FID B and a client-sent A give
          // MATCHING.
          if (!pendingAlertFid.equals(interactionFid) && !pendingAlertFid.equals(sentAlertFid)) {
            kind = ConfigKinds.FEATURE_ID_MISMATCH;
          } else {
            kind = ConfigKinds.MATCHING;
          }
        }
      }
      // True here means the notification has a reason not to render. The reason is counted only
      // when the counter exists, and kind less one is passed.
      if (kind != ConfigKinds.MATCHING) {
        ClearcutCounter clearcutCounter =
            (ClearcutCounter) this.eventLogger.getMetric(PhotoAndPlaceMetrics.atAPlaceNotificationShouldNotRenderReason);
        if (clearcutCounter.counter != null) {
          clearcutCounter.counter.a(kind - 1, 1L);
        }
        return true;
      }
    }
    return false;
  }
}
