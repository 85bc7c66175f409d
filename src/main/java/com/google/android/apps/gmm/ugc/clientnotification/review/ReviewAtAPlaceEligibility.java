/*
 * Gates review-at-a-place notifications on place samples from the geofence system. shouldTrigger
 * and onDwell run the same checks in the same order: notifications blocked globally, blocked for
 * the place's feature id, place not eligible for review, then the server-supplied trigger policy.
 * The first failing check logs its event and ends the evaluation. onDwell adds a minimum
 * dwell-time check and, when every check passes, asks ReviewNotificationCreator to build and post
 * the notification. shouldTrigger only returns a decision. The two paths log to separate event
 * sets, trigger events and eligibility events.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.settings.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.api.TriggerDecisions;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceVisit;
import com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy;
import com.google.android.apps.gmm.util.metrics.keys.ReviewAtAPlaceEligibilityEvents;
import com.google.android.apps.gmm.util.metrics.keys.ReviewAtAPlaceTriggerEvents;
import com.google.au.proto.amw;
import com.google.au.proto.yr;
import com.google.au.proto.ze;
import com.google.common.logging.proto.ej;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Decides whether a review-at-a-place notification should be shown for a sampled place, and shows it
 * when the place is eligible.
 */
public class ReviewAtAPlaceEligibility implements
  GeofenceRegistry {
  private final NotificationEnabledChecker notificationEnabledChecker;
  private final TriggerPolicy triggerPolicy;
  private final ServerParameters serverParameters;
  private final ReviewNotificationHandler reviewNotificationHandler;
  private final ReviewNotificationCreator notificationCreator;

  @Inject
  public ReviewAtAPlaceEligibility(NotificationEnabledChecker notificationEnabledChecker, TriggerPolicy triggerPolicy, ServerParameters serverParameters, ReviewNotificationHandler reviewNotificationHandler, ReviewNotificationCreator reviewNotificationCreator) {
    this.notificationEnabledChecker = notificationEnabledChecker;
    this.triggerPolicy = triggerPolicy;
    this.serverParameters = serverParameters;
    this.reviewNotificationHandler = reviewNotificationHandler;
    notificationCreator = reviewNotificationCreator;
  }

  /**
   * Returns true only when all four checks pass. Each branch logs exactly one trigger event, so
   * every evaluation yields one metric whatever the outcome.
   */
  private final boolean isEligible(PlaceSample placeSample) {
    FeatureId featureId = placeSample.getPlace().getFeatureId();
    boolean eligible;
    if (notificationEnabledChecker.isBlocked(ej.REVIEW_AT_A_PLACE)) {
      reviewNotificationHandler.logShouldTrigger(ReviewAtAPlaceTriggerEvents.NOTIFICATIONS_BLOCKED);
      eligible = false;
    } else if (notificationEnabledChecker.isBlockedForFeature(ej.REVIEW_AT_A_PLACE, featureId)) {
      reviewNotificationHandler.logShouldTrigger(ReviewAtAPlaceTriggerEvents.PLACE_BLOCKED);
      eligible = false;
    } else if (!placeSample.getPlace().isEligibleForReview()) {
      reviewNotificationHandler.logShouldTrigger(ReviewAtAPlaceTriggerEvents.PLACE_NOT_ELIGIBLE);
      eligible = false;
    } else {
      TriggerPolicy policy = triggerPolicy;
      // Any level of the nested server parameters may be null. Each ternary substitutes that
      // message's default instance, so the policy always receives a non-null parameter object.
      yr notificationParams = serverParameters.getNotificationsParameters().n;
      com.google.au.a.a.w reviewParams = (notificationParams == null ? yr.a : notificationParams).b;
      amw policyParams = (reviewParams == null ? com.google.au.a.a.w.a : reviewParams).h;
      if (!policy.allows(policyParams == null ? amw.a : policyParams, placeSample.getPlace())) {
        reviewNotificationHandler.logShouldTrigger(ReviewAtAPlaceTriggerEvents.TRIGGER_POLICY_REJECTED);
        eligible = false;
      } else {
        reviewNotificationHandler.logShouldTrigger(ReviewAtAPlaceTriggerEvents.SHOULD_TRIGGER);
        eligible = true;
      }
    }
    return eligible;
  }

  @Override
  public final int shouldTrigger(PlaceSample placeSample) {
    // Maps the boolean check result onto the TriggerDecisions constants the registry expects.
    return isEligible(placeSample) ? TriggerDecisions.TRIGGER : TriggerDecisions.NO_TRIGGER;
  }

  /**
   * Geofence set changes need no handling here, because eligibility is decided per sample in
   * shouldTrigger and onDwell.
   */
  @Override
  public final void onGeofencesUpdated(Set<PlaceVisit> set, Set<PlaceVisit> set2) {
  }

  /**
   * A null sample does nothing and logs nothing. Otherwise exactly one eligibility event is
   * logged, and the notification is shown only after the final duration check passes.
   */
  @Override
  public final void onDwell(@Nullable PlaceSample placeSample, long durationMillis) {
    boolean eligible;
    if (placeSample != null) {
      FeatureId featureId = placeSample.getPlace().getFeatureId();
      if (notificationEnabledChecker.isBlocked(ej.REVIEW_AT_A_PLACE)) {
        reviewNotificationHandler.logEligibility(ReviewAtAPlaceEligibilityEvents.NOTIFICATIONS_BLOCKED);
        eligible = false;
      } else if (notificationEnabledChecker.isBlockedForFeature(ej.REVIEW_AT_A_PLACE, featureId)) {
        reviewNotificationHandler.logEligibility(ReviewAtAPlaceEligibilityEvents.PLACE_BLOCKED);
        eligible = false;
      } else if (!placeSample.getPlace().isEligibleForReview()) {
        reviewNotificationHandler.logEligibility(ReviewAtAPlaceEligibilityEvents.PLACE_NOT_ELIGIBLE);
        eligible = false;
      } else {
        TriggerPolicy policy = triggerPolicy;
        yr notificationParams = serverParameters.getNotificationsParameters().n;
        com.google.au.a.a.w reviewParams = (notificationParams == null ? yr.a : notificationParams).b;
        amw policyParams = (reviewParams == null ? com.google.au.a.a.w.a : reviewParams).h;
        if (!policy.allows(policyParams == null ? amw.a : policyParams, placeSample.getPlace())) {
          reviewNotificationHandler.logEligibility(ReviewAtAPlaceEligibilityEvents.TRIGGER_POLICY_REJECTED);
          eligible = false;
        } else {
          TimeUnit timeUnit = TimeUnit.SECONDS;
          yr notificationParams2 = serverParameters.getNotificationsParameters().n;
          ze durationParams = (notificationParams2 == null ? yr.a : notificationParams2).j;
          // The server's minimum dwell is stored in seconds and converted to milliseconds before
          // comparing. For example, a value of 300 becomes 300000 ms: a dwell of 299999 ms logs
          // DURATION_TOO_SHORT, while 300000 ms passes. A missing duration message falls back to
          // its default instance's value.
          if (durationMillis < timeUnit.toMillis((durationParams == null ? ze.a : durationParams).c)) {
            reviewNotificationHandler.logEligibility(ReviewAtAPlaceEligibilityEvents.DURATION_TOO_SHORT);
            eligible = false;
          } else {
            reviewNotificationHandler.logEligibility(ReviewAtAPlaceEligibilityEvents.ELIGIBLE);
            eligible = true;
          }
        }
      }
      // Only showing the notification is conditional here; the eligibility event was already
      // logged on whichever branch was taken.
      if (eligible) {
        notificationCreator.showFromPlace(placeSample);
      }
    }
  }

  /**
   * Always reports enabled, leaving all gating to the per-sample checks.
   */
  @Override
  public final boolean isEnabled() {
    return true;
  }
}
