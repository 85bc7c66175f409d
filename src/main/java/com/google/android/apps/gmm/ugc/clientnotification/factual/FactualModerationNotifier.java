/*
 * Decides, for an at-a-place sample, whether to post a factual moderation notification, and builds
 * and shows it when one applies. countGeofences first calls findModerationType, which checks
 * suppression, an itinerary with routes, and the trigger policy read from server parameters. It
 * then scans the routes for the first strict entry whose fact type has a title and whose priority
 * is default. Every return path of that search logs a distinct result level through
 * NotificationMetrics. When a type is found, the notification text comes from the two resource
 * maps keyed by that type, and a server flag chooses the click intent. setGeofenceExpiry logs an
 * expiry count and cancels the notification under the same id used to build it.
 */
package com.google.android.apps.gmm.ugc.clientnotification.factual;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.co;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.GmmNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.notification.settings.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigTypes;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceCandidate;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.intent.FactualModerationHandler;
import com.google.android.apps.gmm.ugc.intent.ModerationEditIntents;
import com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.TiltJankLevel;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.logging.proto.ej;
import com.google.au.proto.ImageOptions;
import com.google.au.proto.RenderConfig;
import com.google.au.proto.Segment;
import com.google.maps.proto.FactPriority;
import com.google.maps.proto.Itinerary6;
import com.google.maps.proto.Options;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.Summary2;
import com.google.maps.proto.entity.EditSource;
import com.google.maps.proto.entity.FactType;

import java.util.Set;

/**
 * Posts a factual moderation notification for the place of an at-a-place sample when that place
 * has a fact to ask the user about.
 */
public class FactualModerationNotifier implements GeofenceRegistry {

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/c/c");

  static {
    FactualModerationNotifier.class.getSimpleName();
  }

  /**
   * Titles for notification.
   */
  private static final ev<FactType, Integer> titleIds =
      new ex<FactType, Integer>()
          .a(FactType.ADDRESS, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_ADDRESS)
          .a(FactType.BUSINESS_HOURS, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_HOURS)
          .a(FactType.CATEGORY, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_CATEGORY)
          .a(FactType.CLOSED, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_OPEN_STATUS)
          .a(FactType.DOES_NOT_EXIST, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_EXISTENCE)
          .a(FactType.MOVED, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_MOVED)
          .a(FactType.NAME, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_NAME)
          .a(FactType.PHONE_NUMBER, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_PHONE)
          .a(FactType.PRIVATE, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_PRIVATE)
          .a(FactType.SPAM, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_SPAM)
          .a(FactType.WEBSITE, R.string.FACTUAL_MODERATION_NOTIFICATION_TITLE_WEBSITE).a();

  /**
   * Subtitles for notification.
   */
  private static final ev<FactType, Integer> subtitleIds =
      new ex<FactType, Integer>()
          .a(FactType.ADDRESS, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_ADDRESS)
          .a(FactType.BUSINESS_HOURS, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_HOURS)
          .a(FactType.CATEGORY, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_CATEGORY)
          .a(FactType.CLOSED, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_OPEN_STATUS)
          .a(FactType.DOES_NOT_EXIST, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_EXISTENCE)
          .a(FactType.MOVED, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_MOVED)
          .a(FactType.NAME, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_NAME)
          .a(FactType.PHONE_NUMBER, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_PHONE)
          .a(FactType.PRIVATE, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_PRIVATE)
          .a(FactType.SPAM, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_SPAM)
          .a(FactType.WEBSITE, R.string.FACTUAL_MODERATION_NOTIFICATION_SUBTITLE_WEBSITE).a();

  /**
   * Supplies the Resources that format the title and subtitle, and the Context passed to both
   * click-intent factories.
   */
  private final Application application;

  /**
   * Used to look up the channel preference, show the notification and cancel it under
   * NotificationTypeIds.factualModeration.
   */
  private final NotificationManager3 notificationController;
  private final NotificationBuilderFactory notificationFactory;
  private final NotificationEnabledChecker notificationEnabledChecker;
  /**
   * Read afresh on every call and never cached here; findModerationType and countGeofences each
   * fetch the notification parameters separately.
   */
  private final ServerParameters networkConfig;
  private final NotificationMetrics metrics;
  /**
   * Decides, from the server-supplied config and the place, whether a notification may trigger at
   * all.
   */
  private final TriggerPolicy moderationFilter;

  /**
   * Only stores the injected collaborators; no work happens until countGeofences or
   * setGeofenceExpiry is called.
   */
  @f.b.a_2
  public FactualModerationNotifier(Application application,
      NotificationManager3 notificationController,
      NotificationBuilderFactory notificationFactory,
      NotificationEnabledChecker notificationEnabledChecker,
      NotificationMetrics metrics,
      ServerParameters networkConfig,
      TriggerPolicy moderationFilter) {
    this.application = application;
    this.notificationController = notificationController;
    this.notificationFactory = notificationFactory;
    this.notificationEnabledChecker = notificationEnabledChecker;
    this.metrics = metrics;
    this.networkConfig = networkConfig;
    this.moderationFilter = moderationFilter;
  }

  /**
   * @param sample a PlaceSample containing the sample to inspect
   * @return the type of the first strict, default-priority fact of the sample's place that has a
   * notification title, or null if there is none; the outcome is logged either way.
   */
  private FactType findModerationType(PlaceSample sample) {
    Place place = sample.getPlace();

    // Skip places for which this notification is suppressed.
    if (notificationEnabledChecker.isSuppressed(ej.FACTUAL_MODERATION, place.getFeatureId())) {
      // Each early exit logs its own level (ONE suppressed, TWO no routes, FIVE policy refused,
      // THREE nothing qualified, FOUR found), so the result metric records why no notification was
      // shown.
      metrics.logEvent(TiltJankLevel.ONE);
      return null;
    }

    Itinerary6 itinerary = place.getItinerary();
    // A place with no itinerary or an empty route list has no facts to ask about.
    if (itinerary == null || itinerary.routes.isEmpty()) {
      metrics.logEvent(TiltJankLevel.TWO);
      return null;
    }

    // Check if the notifications should trigger for this place.
    TriggerPolicy filter = moderationFilter;
    // Any of the nested messages may be null; falling back to DEFAULT_INSTANCE at each level means
    // shouldTrigger always gets a non-null config, e.g. a missing origin yields the default
    // region.
    Segment parameters = networkConfig.getNotificationsParameters().f;
    if (parameters == null) {
      parameters = Segment.DEFAULT_INSTANCE;
    }
    RenderConfig origin = parameters.origin;
    if (origin == null) {
      origin = RenderConfig.DEFAULT_INSTANCE;
    }
    ImageOptions config = origin.region;
    if (config == null) {
      config = ImageOptions.DEFAULT_INSTANCE;
    }
    if (!filter.shouldTrigger(config, sample.getPlace())) {
      metrics.logEvent(TiltJankLevel.FIVE);
      return null;
    }

    // Routes are scanned in order and the first qualifying one wins, so when several facts
    // qualify, the order of itinerary.routes decides which one is asked about.
    for (Summary2 item : itinerary.routes) {
      // A missing options message is read as the default instance, so its strict flag takes the
      // proto default.
      Options externalId = item.options;
      if (externalId == null) {
        externalId = Options.DEFAULT_INSTANCE;
      }
      if (!externalId.strict) {
        // Not applicable if it's not strict.
        continue;
      }

      // Only the first entry of each route is inspected.
      RouteRecord bundle = item.entries.get(0);
      if (bundle != null) {
        // Fact numbers that forNumber does not recognize become UNDEFINED, which is not a key in
        // titleIds, so such facts are skipped. Membership in titleIds is what makes a fact type
        // supported.
        if (titleIds.containsKey((FactType.forNumber(bundle.bits) == null ? FactType.UNDEFINED :
                FactType.forNumber(bundle.bits)))) {

          // This fact is of interest, check for priority.
          if ((bundle.index & 8) == 8) {
            // Priority is checked only when index has the 8 bit set, and a zero from forNumber
            // counts as DEFAULT. For example, index 8 with a non-default priority is skipped,
            // while index 0 is accepted whatever priority holds.
            int priorityType = FactPriority.forNumber(bundle.priority);
            if (priorityType == 0) {
              priorityType = FactPriority.DEFAULT;
            }
            if (priorityType != FactPriority.DEFAULT) {
              // Only facts with the default priority are considered.
              continue;
            }
          }

          // This fact is of interest to us, return it.
          metrics.logEvent(TiltJankLevel.FOUR);
          // The type is derived from bits exactly as in the check above, so the returned value is
          // always a key of titleIds.
          return (FactType.forNumber(bundle.bits) == null ? FactType.UNDEFINED :
                  FactType.forNumber(bundle.bits));
        }
      }
    }
    // Reached when no route qualified, including when every route was non-strict.
    metrics.logEvent(TiltJankLevel.THREE);

    return null;
  }

  @Override
  public final void updateGeofences(Set<PlaceCandidate> cached, Set<PlaceCandidate> uncached) {
  }

  @Override
  public final boolean isRegistered() {
    return false;
  }

  /**
   * Records one event on the FACTUAL_MODERATION_EXPIRY metric and then cancels the factual
   * moderation notification; neither sample nor expiration is read.
   */
  @Override
  public final void setGeofenceExpiry(PlaceSample sample, long expiration) {
    // The metric registered for FACTUAL_MODERATION_EXPIRY must be a ClearcutEventBuilder, or this
    // cast throws.
    i_2 clearcutLogger =
        ((ClearcutEventBuilder) this.metrics.registry.getMetric(
            PhotoAndPlaceMetrics.FACTUAL_MODERATION_EXPIRY)).builder;
    // A null builder only skips the logging; the cancel below still runs.
    if (clearcutLogger != null) {
      clearcutLogger.a(0L, 1L);
    }

    // Cancel any existing factual moderation notification.
    notificationController.cancel(NotificationTypeIds.factualModeration);
  }

  /**
   * Returns TYPE_TWO when there is no fact to ask about, and TYPE_ONE otherwise. TYPE_ONE also
   * covers a missing channel where nothing is shown, so the result alone does not tell whether a
   * notification was posted.
   */
  @Override
  public final int countGeofences(PlaceSample sample) {
    // Find the fact type to ask about, if any.
    FactType type = findModerationType(sample);
    if (type == null) {
      // Nothing to moderate, do nothing.
      return ConfigTypes.TYPE_TWO;
    }

    // Pull out the channel information.
    NotificationPreferenceBase userPreference =
        notificationController.getNotification(NotificationType.FACTUAL_MODERATION);
    // Without a channel preference nothing is built; a message is logged and the method returns
    // early.
    if (userPreference == null) {
      Logger.logMessage("NotificationType cannot be null.");
      return ConfigTypes.TYPE_ONE;
    }

    Place place = sample.getPlace();
    // Logged only after a fact was found and the channel exists. It counts default-priority facts
    // across all routes, strict or not and of any type, so it can exceed one.
    metrics.countItems(place.getItinerary(), PhotoAndPlaceMetrics.FACTUAL_MODERATION_FACT_COUNT);

    // Built under the same id that setGeofenceExpiry passes to cancel.
    NotificationActionFactory builder =
        notificationFactory.create(
            NotificationTypeIds.factualModeration, userPreference);
    FeatureId cpid = place.getFeatureId();
    String name = place.getName();
    Resources resources = application.getResources();
    // The get calls succeed because findModerationType only returns keys of titleIds, and
    // subtitleIds holds the same keys. The place name fills the format argument, e.g. a NAME fact
    // uses the NAME title and subtitle with the name inserted.
    String title = resources.getString(titleIds.get(type), name);
    String subtitle = resources.getString(subtitleIds.get(type), name);

    // Same null fallback as in findModerationType; only the top level is needed because isTransfer
    // is read directly from it.
    Segment parameters = networkConfig.getNotificationsParameters().f;
    if (parameters == null) {
      parameters = Segment.DEFAULT_INSTANCE;
    }
    // The server parameters choose which edit flow the notification opens.
    Intent onClickIntent;
    // When isTransfer is false, the handler intent gets the feature id and type. When it is true,
    // the edit intent gets the hex feature id, the FACTUAL_MODERATION edit source, the type and
    // the sample's location as a proto.
    if (!parameters.isTransfer) {
      onClickIntent = FactualModerationHandler.createIntent(application, cpid, type);
    } else {
      onClickIntent = ModerationEditIntents.createIntent(application, cpid.toHexString(),
          EditSource.FACTUAL_MODERATION, type, sample.getLatLng().toProto());
    }

    NotificationBuilder notificationBuilder = builder.setFeatureId(cpid).setAutoCancel(true);
    // colorized is a plain field rather than a chained setter, so it has to be assigned before
    // build() below.
    notificationBuilder.colorized = true;
    GmmNotification notification =
        notificationBuilder
            .setPriority(R.drawable.quantum_ic_maps_white_48)
            .setDefaults(resources.getColor(R.color.quantum_googblue))
            .setTicker(title)
            .setSubText(subtitle)
            .setStyle(new co().c(subtitle))
            .setDismissIntent(onClickIntent, ComponentType.ACTIVITY).build();

    // After showing, the method reports TYPE_ONE, the same code as the missing-channel exit.
    notificationController.show(notification);
    return ConfigTypes.TYPE_ONE;
  }
}
