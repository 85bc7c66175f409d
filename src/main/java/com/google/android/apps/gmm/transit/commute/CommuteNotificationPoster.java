/*
 * Builds and posts the notifications for one commute transit update: a departure notification, an
 * optional disruption notification summarising active alerts, and an optional Smartspace traffic
 * card. The entry point, postNotifications, builds the departure notification first through
 * createDepartureNotification, and nothing else happens unless that succeeds. It then builds and
 * posts the disruption notification, posts the departure notification, and finally sends the
 * Smartspace card. Each post's result is logged through the Clearcut logger, and the method
 * returns the next departure time for scheduling a refresh. All state is the injected
 * collaborators, held in final fields, so a call keeps nothing between runs.
 */
package com.google.android.apps.gmm.transit.commute;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.cq;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import com.google.ag.ce;
import com.google.android.apps.gmm.intent.dispatch.EnsureLoginIntentHandler;
import com.google.android.apps.gmm.directions.commute.api.CommuteNotificationType;
import com.google.android.apps.gmm.directions.commute.api.CommuteRouteChecker;
import com.google.android.apps.gmm.directions.commute.api.CommuteRouteIndex;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.GmmNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationManager;
import com.google.android.apps.gmm.notification.api.NotificationResult;
import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.api.builder.IntentType;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.custom.actions.model.NotificationActionBinding;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.intent.IntentUtil;
import com.google.android.apps.gmm.traffic.notification.api.SmartspaceEvent;
import com.google.android.apps.gmm.traffic.notification.api.TrafficCard;
import com.google.android.apps.gmm.traffic.notification.api.TrafficCardBuilder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficCardDraftBuilder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficCardType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationSender;
import com.google.android.apps.gmm.transit.ClearcutLogger;
import com.google.android.apps.gmm.transit.departures.DepartureLabels;
import com.google.android.apps.gmm.transit.departures.DepartureNotificationViews;
import com.google.android.apps.gmm.transit.departures.DepartureRenderOptionsBuilder;
import com.google.android.apps.gmm.transit.departures.DepartureRenderer;
import com.google.android.apps.gmm.transit.departures.DepartureTimeDisplay;
import com.google.android.apps.gmm.transit.departures.HourFormat;
import com.google.android.apps.gmm.transit.departures.NextDeparture;
import com.google.android.apps.gmm.transit.departures.TransitUiUtils;
import com.google.android.apps.gmm.transit.filter.RouteSelector;
import com.google.android.apps.gmm.transit.proto.Departure;
import com.google.android.apps.gmm.transit.proto.DepartureTime;
import com.google.android.apps.gmm.transit.proto.DepartureTimeFormat;
import com.google.android.apps.gmm.transit.proto.Destination;
import com.google.android.apps.gmm.transit.proto.LineInfo;
import com.google.android.apps.gmm.transit.proto.PlaceType;
import com.google.maps.gmm.proto2.Route;
import com.google.android.apps.gmm.transit.proto.TransitNotification;
import com.google.android.apps.gmm.transit.proto.VehicleType;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.logging.events.MetricBuckets;
import com.google.android.apps.gmm.util.logging.events.TransitEvent;
import com.google.android.apps.gmm.util.logging.events.TransitMetrics;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.maps.data.place.PlaceReference;
import com.google.maps.data.place.Placemark;
import com.google.maps.gmm.notifications.ContentOverride;
import com.google.maps.gmm.notifications.DisruptionInfo;
import com.google.maps.gmm.notifications.DisruptionWindow;
import com.google.maps.gmm.notifications.NotificationContent;
import com.google.maps.gmm.notifications.NotificationExtra;
import com.google.maps.gmm.notifications.NotificationPriority;
import com.google.maps.gmm.notifications.RouteAction;
import com.google.maps.gmm.notifications.Severity;
import com.google.maps.gmm.notifications.TransitAlert;
import com.google.params.proto.client.NotificationReporterParameters;
import com.google.params.proto.client.SmartspaceParameters;
import com.google.params.proto.client.TripAssistanceNotificationsParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.b.a.n;

/** Create and post Transit Notifications. */
public class CommuteNotificationPoster {

  /**
   * Translates the departure post result into the event to log. A result missing from this map,
   * such as any value other than these four, logs nothing.
   */
  private static final ImmutableMap<NotificationResult, TransitEvent> DEPARTURE_EVENTS =
      new ImmutableMap.Builder<NotificationResult, TransitEvent>()
          .put(NotificationResult.SHOWN, TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_SHOWN)
          .put(
              NotificationResult.SUPPRESSED,
              TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_NOT_SHOWN_SUPPRESSED)
          .put(
              NotificationResult.SUPPRESSED_FOR_OPTOUT,
              TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_NOT_SHOWN_OPTOUT)
          .put(
              NotificationResult.SUPPRESSED_FOR_COUNTERFACTUAL,
              TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_NOT_SHOWN_COUNTERFACTUAL)
          .build();

  /**
   * Same mapping as DEPARTURE_EVENTS, but with the disruption-specific events, so the two
   * notifications' outcomes are counted separately.
   */
  private static final ImmutableMap<NotificationResult, TransitEvent> DISRUPTION_EVENTS =
      new ImmutableMap.Builder<NotificationResult, TransitEvent>()
          .put(NotificationResult.SHOWN, TransitEvent.INFO_COMMUTE_DISRUPTION_NOTIFICATION_SHOWN)
          .put(
              NotificationResult.SUPPRESSED,
              TransitEvent.INFO_COMMUTE_DISRUPTION_NOTIFICATION_NOT_SHOWN_SUPPRESSED)
          .put(
              NotificationResult.SUPPRESSED_FOR_OPTOUT,
              TransitEvent.INFO_COMMUTE_DISRUPTION_NOTIFICATION_NOT_SHOWN_OPTOUT)
          .put(
              NotificationResult.SUPPRESSED_FOR_COUNTERFACTUAL,
              TransitEvent.INFO_COMMUTE_DISRUPTION_NOTIFICATION_NOT_SHOWN_COUNTERFACTUAL)
          .build();

  /**
   * Public and final, so other code can post through the same manager this class uses to post and
   * to record events.
   */
  public final NotificationManager notificationManager;
  private final DepartureNotificationComponents components;
  private final Application application;
  private final CommuteNotificationFactory dataProvider;
  private final ClearcutLogger clearcutLogger;
  private final ServerParameters serverParameters;
  private final CommuteRouteChecker commuteRouteChecker;
  private final TransitAlertHelper alertHelper;
  /**
   * Resolved only in postSmartspaceCard, so the account manager is not created unless a Smartspace
   * card is actually about to be sent.
   */
  private final dagger.Lazy<AccountManager2> accountManagerProvider;
  /**
   * May be null when Smartspace sending is not wired in; postSmartspaceCard throws
   * NullPointerException if it is null and a card is present.
   */
  @Nullable private final dagger.Lazy<TrafficNotificationSender> smartspaceProvider;
  private final Clock clock;
  /**
   * When null, every route index lookup falls back to 0, so the first route's offsets and
   * departures are used.
   */
  @Nullable private final CommuteRouteIndex commuteRouteIndex;

  /**
   * Only stores the collaborators; no work or validation happens here, and the intentFactory
   * argument is not kept.
   */
  @Inject
  public CommuteNotificationPoster(
      DepartureNotificationComponents components,
      Application application,
      CommuteNotificationFactory dataProvider,
      NotificationManager notificationManager,
      ServerParameters serverParameters,
      ClearcutLogger clearcutLogger,
      CommuteRouteChecker commuteRouteChecker,
      IntentFactory intentFactory,
      TransitAlertHelper alertHelper,
      dagger.Lazy<AccountManager2> accountManagerProvider,
      @Nullable dagger.Lazy<TrafficNotificationSender> smartspaceProvider,
      Clock clock,
      @Nullable CommuteRouteIndex commuteRouteIndex) {
    this.components = components;
    this.application = application;
    this.dataProvider = dataProvider;
    this.notificationManager = notificationManager;
    this.serverParameters = serverParameters;
    this.clearcutLogger = clearcutLogger;
    this.commuteRouteChecker = commuteRouteChecker;
    this.alertHelper = alertHelper;
    this.accountManagerProvider = accountManagerProvider;
    this.smartspaceProvider = smartspaceProvider;
    this.clock = clock;
    this.commuteRouteIndex = commuteRouteIndex;
  }

  /**
   * 8 minutes, which is 480 seconds, added to the next departure time to get the expiration of
   * notifications in the format handled by the second switch case in createDepartureNotification.
   */
  private static final long DEPARTURE_BUFFER_SECONDS = TimeUnit.MINUTES.toSeconds(8);

  /**
   * Posts notifications related to {@code transitNotification}. Returns the refresh time in
   * seconds if a departure notification was created.
   */
  public final Optional<Long> postNotifications(
      TransitNotification transitNotification,
      String routeId,
      Intent supersededBroadcast,
      Intent clearedBroadcast) {
    // Stays absent unless a departure notification is created; callers receive no refresh time in
    // that case.
    Optional<Long> refresh;
    // "Now" for the whole call, truncated to whole seconds, e.g. 1,700,000,000,999 ms becomes
    // 1,700,000,000 s; the same value feeds departure, disruption and Smartspace calculations.
    long transitNotificationDeliveryTimeSec =
        TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());

    // The index picks both the per-route offset below and, inside createDepartureNotification, the
    // route alternative to render.
    int routeIndex =
        commuteRouteIndex != null
            ? commuteRouteIndex.getRouteIndex(CommuteNotificationType.TRANSIT_TO_PLACE, routeId)
            : 0;
    // A missing content message is replaced by the default instance so that the field reads below
    // never hit null.
    NotificationContent tripInfo =
        transitNotification.content != null
            ? transitNotification.content
            : NotificationContent.DEFAULT_INSTANCE;
    Map<Integer, Long> lastDepartureOffsets = tripInfo.lastDepartureOffsets;
    // Offset keyed by route index, 0 when absent. With offsets {1: 300} and routeIndex 1,
    // departures and alerts are evaluated 300 s after delivery.
    long lastDepartureOffsetSec =
        lastDepartureOffsets.containsKey(routeIndex) ? lastDepartureOffsets.get(routeIndex) : 0L;
    // The departure notification gates everything else: if it is absent, no disruption
    // notification, Smartspace card or refresh time is produced.
    Optional<TimedNotification> departureTimedNotification =
        createDepartureNotification(
            transitNotification,
            transitNotificationDeliveryTimeSec,
            routeId,
            supersededBroadcast,
            lastDepartureOffsetSec);

    if (!departureTimedNotification.isPresent()) {
      clearcutLogger.logEvent(TransitEvent.INFO_DEPARTURE_NOTIFICATION_IS_ABSENT);
      refresh = Optional.absent();
    } else {
      // The disruption notification reuses this expiration so it expires together with the
      // departure notification.
      long expirationTimeMillis =
          departureTimedNotification.get().notification().expirationTimeMillis;
      // Disruption suppression is checked separately from departure suppression, so a route can
      // show departures without disruptions.
      if (!commuteRouteChecker.isSuppressed(
          CommuteNotificationType.TRANSIT_TO_PLACE_DISRUPTION, routeId)) {
        // Reaching here means createDepartureNotification already called createActivityIntent for
        // the same proto, so its content-bit precondition has held once already.
        Intent intent = createActivityIntent(transitNotification);
        ImmutableSet excludedLineIds = ImmutableSet.copyOf(transitNotification.excludedLineIds);
        TransitAlertHelper helper = alertHelper;

        Optional<DisruptionCard> disruptionCard;
        // forNumber yields null for unrecognised numbers; both null and SEVERITY_UNKNOWN mean no
        // disruption card.
        Severity severity = Severity.forNumber(tripInfo.severity);
        if ((severity != null ? severity : Severity.SEVERITY_UNKNOWN)
            == Severity.SEVERITY_UNKNOWN) {
          disruptionCard = Optional.absent();
        } else {
          DisruptionInfo disruption =
              tripInfo.disruption != null ? tripInfo.disruption : DisruptionInfo.DEFAULT_INSTANCE;
          // A disruption with no steps produces no card, whatever alerts exist.
          if (disruption.steps.isEmpty()) {
            disruptionCard = Optional.absent();
          } else {
            // Read-only view of the alerts by id, used for sort keys and for looking up each
            // chosen alert's text.
            Map<Long, TransitAlert> alertsMap = Collections.unmodifiableMap(tripInfo.alerts);

            // Alert id and affected line for every step of the disruption.
            FluentIterable<Map.Entry<Long, DisruptionLine>> alertEntries =
                FluentIterable.from(disruption.steps)
                    .transformAndConcat(
                        step ->
                            TransitAlertHelper.activeAlertEntries(
                                transitNotificationDeliveryTimeSec,
                                lastDepartureOffsetSec,
                                excludedLineIds,
                                tripInfo,
                                step));

            // Alerts sorted by their sort key, highest first.
            Ordering<Long> alertOrdering =
                Ordering.natural()
                    .onResultOf((Long alertId) -> TransitAlertHelper.alertSortKey(alertsMap, alertId))
                    .reverse();
            // Lifts the alert-id ordering to (alertId, line) entries so they sort by their alert's
            // rank.
            Ordering<Map.Entry<Long, DisruptionLine>> entryOrdering =
                alertOrdering.onResultOf(Map.Entry::getKey);
            // Iterates the lazy alertEntries, so the per-step alert lookup runs here and again for
            // bestEntryIds below.
            ImmutableList<Map.Entry<Long, DisruptionLine>> sortedEntries =
                ImmutableList.sortedCopyOf(entryOrdering, alertEntries);
            // The multimap builder keeps keys in first-insertion order, so keySet iterates from
            // the highest-ranked alert down. Repeated (alert, line) pairs collapse into one.
            ImmutableSetMultimap<Long, DisruptionLine> worstEntries =
                new ImmutableSetMultimap.Builder<Long, DisruptionLine>().putAll(sortedEntries).build();
            // Distinct affected lines across all active alerts; its size, together with the number
            // of distinct alerts, picks one of the four card layouts below.
            ImmutableSet<DisruptionLine> bestEntryIds =
                ImmutableSet.copyOf(
                    new ImmutableSetMultimap.Builder<Long, DisruptionLine>()
                        .putAll(alertEntries)
                        .build()
                        .values());

            // Steps whose alerts are all inactive or excluded give an empty multimap, and then no
            // card.
            if (!worstEntries.isEmpty()) {
              ImmutableSet<Long> relevantAlertIds = worstEntries.keySet();
              DisruptionCard card;
              // Layouts: one line and one alert; one line and several alerts; several lines and
              // one alert; several lines and several alerts. For example, two alerts both on line
              // X take the second branch.
              if (bestEntryIds.size() == 1) {
                DisruptionLine disruptionLine = bestEntryIds.iterator().next();
                if (relevantAlertIds.size() == 1) {
                  // Exactly one alert on exactly one line: the card shows that alert's own title
                  // and text.
                  long alertId = relevantAlertIds.iterator().next();

                  // An alert id from the steps that is absent from the alerts map aborts the whole
                  // post with NullPointerException.
                  TransitAlert alert = alertsMap.get(alertId);
                  if (alert == null) {
                    throw new NullPointerException();
                  }
                  // The formatted subtitle serves both as card title and as expanded header; the
                  // text falls back to the description when the summary is empty.
                  String subtitle = helper.formatTitle(alert.title, disruptionLine.getName());
                  card =
                      new DisruptionCardBuilder()
                          .setTitle(subtitle)
                          .setText(alert.summary.isEmpty() ? alert.description : alert.summary)
                          .setExpandedContent(subtitle, TransitAlertHelper.getAlertBody(alert))
                          .setHeader(
                              helper.context.getString(R.string.DISRUPTION_NOTIFICATION_HEADER))
                          .setIconId(TransitUiUtils.iconFor(disruptionLine.getLineType()))
                          .build();
                } else {
                  // Restates this branch's condition: one line with more than one alert.
                  if (relevantAlertIds.size() <= 1) {
                    throw new IllegalArgumentException();
                  }
                  // The first key is the highest-ranked alert; its title and summary form the card
                  // subtitle.
                  TransitAlert alert = alertsMap.get(relevantAlertIds.iterator().next());
                  if (alert == null) {
                    throw new NullPointerException();
                  }
                  // The alert count selects the plural form and is also formatted into it,
                  // together with the line name. Surrounding whitespace is trimmed.
                  String subtitle =
                      helper.context.getResources().getQuantityString(
                          R.plurals.DISRUPTION_NOTIFICATION_MULTI_ALERTS_TITLE,
                          relevantAlertIds.size(),
                          relevantAlertIds.size(),
                          disruptionLine.getName()).trim();

                  // One description per relevant alert, in ranked order, produced by
                  // AlertDescriptionFunction from the alerts map.
                  ImmutableList<String> text =
                      ImmutableList.copyOf(
                          FluentIterable.from(relevantAlertIds)
                              .transform(new AlertDescriptionFunction(helper, alertsMap)));
                  int smartspaceDrawableId = TransitUiUtils.iconFor(disruptionLine.getLineType());
                  card =
                      helper.buildMultiAlertCard(
                          subtitle,
                          helper.formatTitle(alert.title, alert.summary),
                          text,
                          smartspaceDrawableId);
                }
              } else if (relevantAlertIds.size() == 1) {
                // A single alert affecting several lines: the card names all of those lines.
                long relevantAlertId = relevantAlertIds.iterator().next();
                // Cannot trigger here, because a non-empty multimap with one line would have taken
                // the first branch.
                if (bestEntryIds.size() <= 1) {
                  throw new IllegalArgumentException();
                }
                // Short line names are joined with the localized delimiter into the alert title,
                // e.g. lines A and B give a title naming "A" and "B" together.
                FluentIterable<String> lineNames =
                    FluentIterable.from(bestEntryIds).transform(TransitAlertHelper::shortLineName);
                TransitAlert alert = alertsMap.get(relevantAlertId);
                if (alert == null) {
                  throw new NullPointerException();
                }
                String subtitle =
                    helper.formatTitle(
                        alert.title,
                        Joiner.on(helper.context.getString(R.string.TRANSIT_LINE_DELIMITER))
                            .join(lineNames));
                card =
                    new DisruptionCardBuilder()
                        .setTitle(subtitle)
                        .setText(alert.summary.isEmpty() ? alert.description : alert.summary)
                        .setExpandedContent(subtitle, TransitAlertHelper.getAlertBody(alert))
                        .setHeader(helper.context.getString(R.string.DISRUPTION_NOTIFICATION_HEADER))
                        .setIconId(
                            TransitUiUtils.iconFor(bestEntryIds.iterator().next().getLineType()))
                        .build();
              } else {
                // Several alerts over several lines: the plural title counts the alerts and joins
                // every line's label.
                if (bestEntryIds.size() <= 1) {
                  throw new IllegalArgumentException();
                }
                // The iterator starts at the top-ranked alert, which drives the subtitle and icon.
                Iterator<Long> i = worstEntries.keySet().iterator();
                FluentIterable<String> lineLabels =
                    FluentIterable.from(bestEntryIds).transform(TransitAlertHelper::lineLabel);
                Resources resources = helper.context.getResources();
                int size = worstEntries.keySet().size();
                // Example: 3 relevant alerts over lines A and B select the plural form for 3, with
                // count 3 and the labels joined by the delimiter resource.
                String smartspaceTitle =
                    resources.getQuantityString(
                        R.plurals.DISRUPTION_NOTIFICATION_MULTI_ALERTS_TITLE,
                        size,
                        worstEntries.keySet().size(),
                        Joiner.on(helper.context.getString(R.string.TRANSIT_LINE_DELIMITER))
                            .join(lineLabels)).trim();
                long alertId = i.next();
                TransitAlert alert = alertsMap.get(alertId);
                if (alert == null) {
                  throw new NullPointerException();
                }
                // Lines affected by the first alert.
                ImmutableSet<DisruptionLine> entries = worstEntries.get(alertId);
                // Cannot be empty, since alertId is itself a key of worstEntries.
                if (!(!entries.isEmpty())) {
                  throw new IllegalStateException();
                }
                String subtitle = helper.formatMultiLineTitle(alert.title, entries, alert.summary);
                // Built over every entry of the alerts map rather than only the relevant ids;
                // AlertEntryDescriptionFunction receives worstEntries to relate each alert to its
                // lines.
                ImmutableList<String> text =
                    ImmutableList.copyOf(
                        FluentIterable.from(alertsMap.entrySet())
                            .transform(new AlertEntryDescriptionFunction(helper, worstEntries)));
                // Icon of the first line affected by the top-ranked alert.
                int smartspaceDrawableId =
                    TransitUiUtils.iconFor(entries.iterator().next().getLineType());
                card = helper.buildMultiAlertCard(smartspaceTitle, subtitle, text, smartspaceDrawableId);
              }

              // The first time window that is active at the departure time may override the
              // card's title and subtitle.
              ImmutableList<DisruptionWindow> windows =
                  ImmutableList.sortedCopyOf(
                      Ordering.natural().onResultOf(DisruptionWindowStartFunction.INSTANCE),
                      FluentIterable.from(disruption.steps)
                          .transformAndConcat(StepWindowsFunction.INSTANCE));
              // Windows are tested at the shifted departure time, e.g. delivery 1,000 s plus
              // offset 300 s gives 1,300 s.
              long activeTimeSec = lastDepartureOffsetSec + transitNotificationDeliveryTimeSec;
              // Windows are sorted by start, so the earliest-starting window active at that time
              // wins when several overlap.
              Optional<DisruptionWindow> activeWindow =
                  Iterables.tryFind(
                      windows, window -> TransitAlertHelper.isActiveAt(activeTimeSec, window));
              // The edits below apply to this editor, and the card built from it replaces the
              // original.
              DisruptionCardEditor editor = card.toEditor();
              if (activeWindow.isPresent()) {
                ContentOverride override = activeWindow.get().override;
                // A window without an override is treated as the default instance.
                if (override == null) {
                  override = ContentOverride.DEFAULT_INSTANCE;
                }

                // Title and subtitle are replaced independently, each only when its presence bit
                // is set, so an override may change just one.
                if ((override.bitField0 & 1) != 0) {
                  editor.setTitle(override.title);
                }

                if ((override.bitField0 & 2) == 2) {
                  editor.setSubtitle(override.subtitle);
                }
              }

              disruptionCard = Optional.of(editor.build());
            } else {
              disruptionCard = Optional.absent();
            }
          }
        }

        if (!disruptionCard.isPresent()) {
          // Both the missing card and the recorded disruption event are noted even though nothing
          // is posted.
          clearcutLogger.logEvent(TransitEvent.INFO_COMMUTE_DISRUPTION_NOTIFICATION_IS_ABSENT);
          notificationManager.recordEvent(NotificationTypeIds.transitToPlaceDisruption);
        } else {
          clearcutLogger.logEvent(TransitEvent.INFO_COMMUTE_DISRUPTION_NOTIFICATION_IS_PRESENT);
          // Seconds to milliseconds minus one, e.g. ttlSeconds 600 gives 599,999 ms.
          long ttlInMillis = TimeUnit.SECONDS.toMillis(tripInfo.ttlSeconds) - 1;
          // The suffix separates the disruption group from the departure group, which uses the raw
          // key; e.g. key "g1" becomes "g1_disruption".
          @Nullable String disruptionGroup =
              ((tripInfo.bitField0 & 65536) == 65536)
                  ? String.valueOf(tripInfo.groupKey).concat("_disruption")
                  : null;
          // When set, the override replaces the computed TTL outright, including the
          // one-millisecond reduction.
          if ((tripInfo.bitField0 & 131072) == 131072) {
            long timeoutOverrideMillis = tripInfo.timeoutOverrideMillis;
            ttlInMillis = timeoutOverrideMillis;
          }
          DisruptionCard card = disruptionCard.get();
          // 0 is replaced by PRIORITY_DEFAULT before conversion to a builder priority.
          int priority = NotificationPriority.forNumber(tripInfo.priority);
          if (priority == 0) {
            priority = NotificationPriority.PRIORITY_DEFAULT;
          }
          String title = disruptionCard.get().getTitle().orNull();
          String text = disruptionCard.get().getText().orNull();
          NotificationBuilder notificationData =
              dataProvider.builderFactory
                  .create(
                      title,
                      text,
                      NotificationTypeIds.transitToPlaceDisruption,
                      dataProvider.channelRegistry.getChannel(
                          NotificationType.TRANSIT_TO_PLACE_DISRUPTION))
                  .setColor(card.getColor())
                  .setLargeIcon(card.getLargeIcon())
                  .setSmallIcon(card.getSmallIcon())
                  .setStyle(card.getStyle())
                  .setContentIntent(intent, IntentType.ACTIVITY)
                  .setDismissIntent(clearedBroadcast, IntentType.BROADCAST)
                  .setPriority(CommuteNotificationFactory.toPriority(priority))
                  .setAutoCancel(false);
          // Set on the builder before timing options are added, so reposting updates the
          // notification silently.
          notificationData.silentUpdate = true;
          NotificationBuilder timedNotificationData =
              notificationData
                  .setTimeoutMillis(ttlInMillis)
                  .setExpirationTimeMillis(expirationTimeMillis)
                  .setShowWhen(false);

          if (disruptionGroup != null) {
            timedNotificationData.setGroupKey(disruptionGroup);
          }
          // Big text is attached only on API levels above M; older devices show the card's style
          // and text only.
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            timedNotificationData.setBigText((CharSequence) card.getBigText());
          }
          GmmNotification disruptionNotification = timedNotificationData.build();
          // The disruption notification is posted before the departure notification.
          NotificationResult result = notificationManager.post(disruptionNotification);
          TransitEvent event = DISRUPTION_EVENTS.get(result);

          if (event != null) {
            clearcutLogger.logEvent(event);
          }
        }
      }

      GmmNotification departureNotification = departureTimedNotification.get().notification();
      // Posted whether or not a disruption notification was built or shown.
      NotificationResult result = notificationManager.post(departureNotification);
      TransitEvent event = DEPARTURE_EVENTS.get(result);
      boolean postedTransitToPlaceNotification = false;
      if (event != null) {
        clearcutLogger.logEvent(event);
        // Only SHOWN counts as posted; suppressed results still log their event but leave the flag
        // false.
        postedTransitToPlaceNotification = (result == NotificationResult.SHOWN);
      }

      // A shown notification records the station event. Otherwise, events for both the departure
      // and disruption types are recorded instead.
      if (postedTransitToPlaceNotification) {
        notificationManager.recordEvent(NotificationTypeIds.transitStation);
      } else {
        notificationManager.recordEvent(NotificationTypeIds.transitToPlace);
        notificationManager.recordEvent(NotificationTypeIds.transitToPlaceDisruption);
        // When nothing was shown, a default card is sent first, and a real card from the block
        // below may follow it.
        if (isTransitSmartspaceEnabled()) {
          postSmartspaceCard(Optional.of(TrafficCard.createDefault()));
        }
      }

      // Runs regardless of whether the departure notification was shown.
      // isTransitSmartspaceEnabled logs each time it finds transit disabled, so one call here can
      // log that event twice.
      if (isTransitSmartspaceEnabled()) {
        if (!commuteRouteChecker.isSuppressed(CommuteNotificationType.TRANSIT_TO_PLACE, routeId)) {
          Resources resources = application.getResources();
          NotificationReporterParameters notificationReporterSettings =
              serverParameters.getNotificationsParameters().reporterParameters;
          // Missing reporter parameters fall back to the default instance's zero-state duration.
          int zeroStateSeconds =
              (notificationReporterSettings != null
                      ? notificationReporterSettings
                      : NotificationReporterParameters.DEFAULT_INSTANCE)
                  .zeroStateSeconds;

          Optional<TrafficCard> trafficCard;
          // Both presence bits of the proto must be set; otherwise no card is built.
          if ((transitNotification.bitField0 & 2) != 2) {
            trafficCard = Optional.absent();
          } else if ((transitNotification.bitField0 & 1) == 0) {
            trafficCard = Optional.absent();
          } else {
            // The Smartspace card always reads route alternative 0, not the route index used for
            // the notifications.
            int lineId = 0;
            Route route =
                RouteSelector.select(
                    transitNotification.route != null
                        ? transitNotification.route
                        : Route.DEFAULT_INSTANCE,
                    lineId);
            // Smartspace should only proceed if there are departures.
            if (route.departures.size() == 0) {
              // An empty departure list leaves no card, so only an earlier default card, if any,
              // was sent.
              trafficCard = Optional.absent();
            } else {
              Destination destination =
                  transitNotification.destination != null
                      ? transitNotification.destination
                      : Destination.DEFAULT_INSTANCE;
              // Unrecognised place type numbers fall back to UNKNOWN_PLACE.
              PlaceType placeType = PlaceType.forNumber(destination.placeType);
              if (placeType == null) {
                placeType = PlaceType.UNKNOWN_PLACE;
              }
              String title;
              // Home and work use fixed localized titles; other places use their name, and an
              // empty name means no card.
              if (placeType == PlaceType.HOME) {
                title = resources.getString(R.string.SMARTSPACE_HOME);
              } else if (placeType == PlaceType.WORK) {
                title = resources.getString(R.string.SMARTSPACE_WORK);
              } else if (destination.name.isEmpty()) {
                title = null;
              } else {
                title = destination.name;
              }
              if (title == null) {
                trafficCard = Optional.absent();
              } else {
                // The deep link embeds the place type's enum name, e.g. HOME, as the destination.
                String deeplink =
                    String.format(
                        "https://www.google.com/maps/dir/?api=1&travelmode=transit&destination=%s",
                        placeType.name());
                // Example: delivery 1,000 s with zeroStateSeconds 60 gives 1,000,000 + 180,000 =
                // 1,180,000 ms, three times the zero-state period.
                long endOfZeroStateMillis =
                    TimeUnit.SECONDS.toMillis(transitNotificationDeliveryTimeSec)
                        + zeroStateSeconds * 3 * 1000;
                List<Departure> departs = new ArrayList<>();
                // Up to two departures within the next hour.
                for (Departure departure : route.departures) {
                  // Both times are floored to whole minutes before subtracting; delivery 3,630 s
                  // (minute 60) and departure 3,700 s (minute 61) give 1, which counts as within
                  // the hour.
                  long interval =
                      TimeUnit.SECONDS.toMinutes(
                              (departure.timeCase == 1
                                      ? (DepartureTime) departure.time
                                      : DepartureTime.DEFAULT_INSTANCE)
                                  .departureTimeSeconds)
                          - TimeUnit.SECONDS.toMinutes(transitNotificationDeliveryTimeSec);
                  if (interval >= 0 && interval < 60) {
                    departs.add(departure);
                  }
                  // Collecting stops at two departures; later qualifying ones are ignored.
                  if (departs.size() == 2) {
                    break;
                  }
                }
                if (departs.size() == 0) {
                  trafficCard = Optional.absent();
                } else {
                  LineInfo firstLine =
                      departs.get(0).line != null ? departs.get(0).line : LineInfo.DEFAULT_INSTANCE;
                  String firstSubtitle = SmartspaceSubtitles.normalizeLineName(firstLine.name);
                  // A line name that cannot be normalised drops the card entirely, even if a
                  // second departure exists.
                  if (firstSubtitle == null) {
                    trafficCard = Optional.absent();
                  } else {
                    Departure first = departs.get(0);
                    DepartureTime firstTime =
                        first.timeCase == 1
                            ? (DepartureTime) first.time
                            : DepartureTime.DEFAULT_INSTANCE;
                    // A departure without a positive leave time gives no card.
                    if (firstTime.leaveTimeSeconds > 0) {
                      // Example: delivery 1,000 s, leave 1,300 s and departure 1,600 s give 5
                      // minutes to leave and 10 minutes to departure, each rounded down.
                      long firstTtd =
                          TimeUnit.SECONDS.toMinutes(
                              firstTime.leaveTimeSeconds - transitNotificationDeliveryTimeSec);
                      long firstTtl =
                          TimeUnit.SECONDS.toMinutes(
                              firstTime.departureTimeSeconds - transitNotificationDeliveryTimeSec);
                      String formattedTime;
                      if (departs.size() == 2) {
                        Departure second = departs.get(1);
                        LineInfo secondLine =
                            second.line != null ? second.line : LineInfo.DEFAULT_INSTANCE;
                        String secondSubtitle =
                            SmartspaceSubtitles.normalizeLineName(secondLine.name);
                        long secondTtl =
                            TimeUnit.SECONDS.toMinutes(
                                (second.timeCase == 1
                                        ? (DepartureTime) second.time
                                        : DepartureTime.DEFAULT_INSTANCE)
                                    .departureTimeSeconds
                                    - transitNotificationDeliveryTimeSec);
                        // The second departure is shown only if it is still in the future and its
                        // normalised line name matches the first.
                        if (secondTtl > 0
                            && secondSubtitle != null
                            && firstSubtitle.equals(secondSubtitle)) {
                          // Both departures are on the same line.
                          formattedTime =
                              firstTtl > 0
                                  ? resources.getString(
                                      R.string.SMARTSPACE_SUBTITLE_TWO_DEPARTURES,
                                      firstSubtitle,
                                      firstTtl,
                                      secondTtl)
                                  : resources.getString(
                                      R.string.SMARTSPACE_SUBTITLE_NOW_AND_NEXT,
                                      firstSubtitle,
                                      secondTtl);
                        } else {
                          // Otherwise only the first departure is shown.
                          formattedTime =
                              SmartspaceSubtitles.formatSingleDeparture(
                                  resources, firstSubtitle, firstTtl);
                        }
                      } else {
                        // Only one departure
                        formattedTime =
                            SmartspaceSubtitles.formatSingleDeparture(
                                resources, firstSubtitle, firstTtl);
                      }
                      // The duration comes from the minutes-to-leave value, and the card expires
                      // at the end of the zero-state period computed above.
                      TrafficCardBuilder builder =
                          new TrafficCardDraftBuilder()
                              .setTitle(title)
                              .setDuration(n.c(firstTtd))
                              .setExpirationMillis(endOfZeroStateMillis)
                              .setSubtitle(formattedTime);
                      LineInfo iconLine =
                          departs.get(0).line != null
                              ? departs.get(0).line
                              : LineInfo.DEFAULT_INSTANCE;
                      // Unrecognised vehicle types use the generic vehicle icon.
                      VehicleType vehicleType = VehicleType.forNumber(iconLine.vehicleType);
                      TrafficCard traffic =
                          builder
                              .setIconResId(
                                  TransitUiUtils.vehicleIconFor(
                                      vehicleType != null
                                          ? vehicleType
                                          : VehicleType.UNKNOWN_VEHICLE_TYPE))
                              .setDeepLink(deeplink)
                              .setType(TrafficCardType.TRANSIT_COMMUTE)
                              .build();
                      trafficCard = Optional.of(traffic);
                    } else {
                      trafficCard = Optional.absent();
                    }
                  }
                }
              }
            }
          }
          // An absent card sends nothing, so any default card sent above is not replaced.
          postSmartspaceCard(trafficCard);
        } else {
          clearcutLogger.logSmartspaceEvent(SmartspaceEvent.SHOULD_SUPPRESS_NOTIFICATION);
        }
      }

      // The refresh value is the next departure time reported by the rendered views, in seconds.
      Long updateTimeSec = departureTimedNotification.get().refreshTimeSeconds();
      refresh = Optional.of(updateTimeSec);
    }
    return refresh;
  }

  /**
   * Reads the transit flag from the reporter's Smartspace parameters, using default instances
   * wherever a level is missing. It logs an event on each call that finds transit disabled.
   */
  final boolean isTransitSmartspaceEnabled() {
    boolean isEnabled;

    NotificationReporterParameters notificationReporterSettings =
        serverParameters.getNotificationsParameters().reporterParameters;
    SmartspaceParameters smartspaceSettings =
        (notificationReporterSettings != null
                ? notificationReporterSettings
                : NotificationReporterParameters.DEFAULT_INSTANCE)
            .smartspaceParameters;
    if (!(smartspaceSettings != null ? smartspaceSettings : SmartspaceParameters.DEFAULT_INSTANCE)
        .transitEnabled) {
      clearcutLogger.logSmartspaceEvent(SmartspaceEvent.SMARTSPACE_PARAMETERS_TRANSIT_NOT_ENABLED);
      isEnabled = false;
    } else {
      isEnabled = true;
    }
    return isEnabled;
  }

  /**
   * Create notification object for showing TransitToPlace notification to the
   * user.
   *
   * @param transitNotification     Notification proto with all the required data
   * @param notificationDeliveryTimeSec   Time in seconds when the notification is delivered
   * @param routeId                 ID of the route this notification corresponds to, if it's a
   *                                Commute route; null otherwise
   * @param supersededBroadcast        Intent to execute when this notification is
   *                                superseded by another.
   * @param lastDepartureOffsetSecond offset from/to the last departure
   * @return the notification Object {@code TimedNotification} wrapped in an Optional.
   */
  private final Optional<TimedNotification> createDepartureNotification(
      final TransitNotification transitNotification,
      final long notificationDeliveryTimeSec,
      final String routeId,
      final Intent supersededBroadcast,
      final long lastDepartureOffsetSecond) {
    // A null routeId skips the suppression check and the notification is still built.
    if (routeId != null
        && commuteRouteChecker.isSuppressed(CommuteNotificationType.TRANSIT_TO_PLACE, routeId)) {
      clearcutLogger.logEvent(TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_NOT_CREATED_SUPPRESSED);
      return Optional.absent();
    }

    DepartureNotificationViews flow;
    try {
      // Must match the index chosen in postNotifications so the rendered route agrees with the
      // offset passed in.
      int lineId =
          commuteRouteIndex != null
              ? commuteRouteIndex.getRouteIndex(CommuteNotificationType.TRANSIT_TO_PLACE, routeId)
              : 0;
      DepartureNotificationComponents components = this.components;
      int format = DepartureTimeFormat.forNumber(transitNotification.departureTimeFormat);
      DepartureTimeDisplay timeDisplay;
      // Format 0 is replaced by DEFAULT_FORMAT; only ABSOLUTE_TIME renders absolute times, and
      // every other value renders relative ones.
      if ((format == 0 ? DepartureTimeFormat.DEFAULT_FORMAT : format)
          != DepartureTimeFormat.ABSOLUTE_TIME) {
        timeDisplay = DepartureTimeDisplay.RELATIVE;
      } else {
        timeDisplay = DepartureTimeDisplay.ABSOLUTE;
      }
      TripAssistanceNotificationsParameters tripAssistanceNotificationsParameters =
          serverParameters.getTripAssistanceNotificationsParameters();
      // Primary and secondary label texts come from the server's trip-assistance parameters.
      DepartureLabels labels =
          new DepartureLabels(
              tripAssistanceNotificationsParameters.primaryText,
              tripAssistanceNotificationsParameters.secondaryText);
      // Counts the chosen time display in its metric bucket; a metric without a counter is
      // skipped.
      CounterMetric metric =
          (CounterMetric) components.metricsRegistry.getMetric(TransitMetrics.DEPARTURE_TIME_FORMAT);
      int bucket = MetricBuckets.bucketFor(timeDisplay.metricId);
      com.google.android.gms.clearcut.i_2 counter = metric.counter;
      if (counter != null) {
        counter.a(bucket, 1L);
      }
      Route route =
          RouteSelector.select(
              transitNotification.route == null ? Route.DEFAULT_INSTANCE : transitNotification.route,
              lineId);
      // Searches from the shifted time, so departures before delivery plus offset are not
      // considered.
      Optional<NextDeparture> nextDeparture =
          TransitUiUtils.findNextDeparture(
              notificationDeliveryTimeSec + lastDepartureOffsetSecond, route);
      Optional<DepartureNotificationViews> views;
      if (nextDeparture.isPresent()) {
        int lineIconId = TransitUiUtils.iconFor(nextDeparture.get().getDeparture().getLineType());
        DepartureRenderer renderer = components.departureRenderer;
        Destination destination = transitNotification.destination;
        if (destination == null) {
          destination = Destination.DEFAULT_INSTANCE;
        }
        // Renders only the single next departure, with the line name and vehicle icon shown and
        // alerts, destination, origin and platform hidden. The 12- or 24-hour format follows the
        // device setting.
        DepartureNotificationViews rendered =
            renderer.render(
                route,
                ImmutableList.of(nextDeparture.get()),
                notificationDeliveryTimeSec,
                Optional.of(destination),
                lineIconId,
                new DepartureRenderOptionsBuilder()
                    .setShowAlerts(false)
                    .setShowDestination(false)
                    .setShowOrigin(false)
                    .setShowLineName(true)
                    .setShowPlatform(false)
                    .setShowVehicleIcon(true)
                    .setCompact(false)
                    .setTimeDisplay(timeDisplay)
                    .setLabels(labels)
                    .setHourFormat(
                        !DateFormat.is24HourFormat(components.contextHolder.context)
                            ? HourFormat.HOUR_12
                            : HourFormat.HOUR_24)
                    .build(),
                lastDepartureOffsetSecond);
        views = Optional.of(rendered);
      } else {
        views = Optional.absent();
      }

      // A route with no upcoming departure gives no notification, logged separately from
      // suppression.
      if (!views.isPresent()) {
        clearcutLogger.logEvent(
            TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_NOT_CREATED_NO_DEPARTURES);
        return Optional.absent();
      }
      flow = views.get();
    } catch (RuntimeException e) {
      clearcutLogger.logEvent(
          TransitEvent.ERROR_COMMUTE_DEPARTURE_NOTIFICATION_NOT_CREATED_EXCEPTION);
      throw e;
    }

    Intent intent = createActivityIntent(transitNotification);
    NotificationContent content =
        transitNotification.content != null
            ? transitNotification.content
            : NotificationContent.DEFAULT_INSTANCE;
    RouteAction keepGoing = null;
    RouteAction switchRoutes = null;
    // Each presence bit enables one route action, primary or secondary, with a missing message
    // replaced by the default instance.
    if ((content.bitField0 & 16) == 16) {
      keepGoing =
          content.primaryAction != null ? content.primaryAction : RouteAction.DEFAULT_INSTANCE;
    }
    if ((content.bitField0 & 32) == 32) {
      switchRoutes =
          content.secondaryAction != null ? content.secondaryAction : RouteAction.DEFAULT_INSTANCE;
    }

    clearcutLogger.logEvent(TransitEvent.INFO_COMMUTE_DEPARTURE_NOTIFICATION_CREATED);
    // Unlike the disruption TTL, no millisecond is subtracted here.
    long ttl = TimeUnit.SECONDS.toMillis(content.ttlSeconds);
    int priority = NotificationPriority.forNumber(content.priority);
    if (priority == 0) {
      priority = NotificationPriority.PRIORITY_DEFAULT;
    }
    @Nullable String groupKey;
    // The departure notification groups under the raw key; the disruption one adds a suffix.
    if ((content.bitField0 & 65536) == 65536) {
      groupKey = content.groupKey;
    } else {
      groupKey = null;
    }
    if ((content.bitField0 & 131072) == 131072) {
      long timeoutOverrideMillis = content.timeoutOverrideMillis;
      ttl = timeoutOverrideMillis;
    }

    RemoteViews collapsed = flow.getCollapsedView();
    RemoteViews expanded = flow.getExpandedView();
    Optional<String> bigText = flow.getBigText();
    int color = flow.getColor();
    String title = flow.getTitle().orNull();
    String text = flow.getText().orNull();
    long nextDepartureSec = flow.getNextDepartureTimeSeconds();
    // Format is read again, with 0 mapped to DEFAULT_FORMAT, to pick how long the notification
    // lives.
    int format = DepartureTimeFormat.forNumber(transitNotification.departureTimeFormat);
    if (format == 0) {
      format = DepartureTimeFormat.DEFAULT_FORMAT;
    }
    long expirationTimeMillis;
    // Format number 2 expires 180 s after delivery, e.g. delivery 1,000 s gives 1,180,000 ms.
    // Format number 3 expires 480 s after the next departure. Any other number throws, and
    // postNotifications then throws too.
    switch (format - 1) {
      case 1:
        expirationTimeMillis = TimeUnit.SECONDS.toMillis(180L + notificationDeliveryTimeSec);
        break;
      case 2:
        expirationTimeMillis =
            TimeUnit.SECONDS.toMillis(nextDepartureSec + DEPARTURE_BUFFER_SECONDS);
        break;
      default:
        throw new RuntimeException("Unknown departure time format");
    }
    NotificationBuilder notification =
        dataProvider.builderFactory
            .create(
                title,
                text,
                NotificationTypeIds.transitToPlace,
                dataProvider.channelRegistry.getChannel(NotificationType.TRANSIT_TO_PLACE))
            .setColor(color)
            .setCollapsedView(collapsed, new NotificationActionBinding[0])
            .setExpandedView(expanded, new NotificationActionBinding[0])
            .setContentIntent(intent, IntentType.ACTIVITY)
            .setDismissIntent(supersededBroadcast, IntentType.BROADCAST)
            .setPriority(CommuteNotificationFactory.toPriority(priority))
            .setAutoCancel(false);
    // Marked as a silent update before timing and style are added, so reposts update without
    // alerting again.
    notification.silentUpdate = true;
    NotificationBuilder timedNotification =
        notification
            .setExpirationTimeMillis(expirationTimeMillis)
            .setTimeoutMillis(ttl)
            .setStyle(new cq())
            .setShowWhen(false);

    if (groupKey != null) {
      timedNotification.setGroupKey(groupKey);
    }
    // Big text needs both a value from the views and an API level above M.
    if (bigText.isPresent()) {
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        timedNotification.setBigText((CharSequence) bigText.get());
      }
    }

    // Actions are added to the configured builder before build, so they appear on the built
    // notification.
    if (keepGoing != null) {
      dataProvider.addRouteAction(ActionPosition.PRIMARY, keepGoing, timedNotification);
    }
    if (switchRoutes != null) {
      dataProvider.addRouteAction(ActionPosition.SECONDARY, switchRoutes, timedNotification);
    }

    GmmNotification built = timedNotification.build();
    // Refresh time is the same next departure time used for expiration in format number 3.
    long refreshTimeSec = flow.getNextDepartureTimeSeconds();
    return Optional.of(new TimedNotificationImpl(built, refreshTimeSec));
  }

  /**
   * Opens the destination's place entity, with the content's extras attached. When the proto's
   * account bit is set, the intent is wrapped by EnsureLoginIntentHandler with the given account
   * id.
   */
  private final Intent createActivityIntent(TransitNotification transitNotification) {
    NotificationContent content =
        transitNotification.content != null
            ? transitNotification.content
            : NotificationContent.DEFAULT_INSTANCE;
    // Content without its placemark presence bit is rejected with IllegalArgumentException, which
    // aborts creating either notification.
    if ((content.bitField0 & 8) != 8) {
      throw new IllegalArgumentException();
    }
    Placemark placement = content.placemark != null ? content.placemark : Placemark.DEFAULT_INSTANCE;
    PlaceReference entity =
        placement.entity != null ? placement.entity : PlaceReference.DEFAULT_INSTANCE;
    ce<NotificationExtra> extras = content.extras;
    Intent intent = IntentUtil.fromEntity(entity);
    IntentFactory.putExtras(intent, extras);

    return (transitNotification.bitField0 & 8) == 8
        ? EnsureLoginIntentHandler.createIntent(application, transitNotification.accountId, intent)
        : intent;
  }

  /** Posts a TrafficCard associated with the notification, if {@code cardOptional} is present. */
  final void postSmartspaceCard(Optional<TrafficCard> cardOptional) {
    // An absent card is a no-op, so a null smartspaceProvider is harmless unless a card is
    // present.
    if (cardOptional.isPresent()) {
      AccountId account = accountManagerProvider.get().getSelectedAccount();
      TrafficNotificationSender sender;
      dagger.Lazy<TrafficNotificationSender> lazy = smartspaceProvider;
      if (lazy == null) {
        throw new NullPointerException();
      }
      sender = lazy.get();
      // The checks run in order: missing account, then sending not enabled for that account, then
      // missing client capability. Each logs its own event, and only a card passing all three is
      // sent.
      if (account == null) {
        clearcutLogger.logSmartspaceEvent(SmartspaceEvent.GMM_ACCOUNT_NULL);
      } else if (!sender.isEnabledFor(account)) {
        clearcutLogger.logSmartspaceEvent(SmartspaceEvent.NOT_ENABLED);
      } else if (!sender.hasClientCapability()) {
        clearcutLogger.logSmartspaceEvent(SmartspaceEvent.NO_CLIENT_CAPABILITY);
      } else {
        sender.send(cardOptional.get(), account);
      }
    }
  }

}
