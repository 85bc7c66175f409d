/*
 * Builds the RemoteViews for a transit station notification, with a collapsed form, an expanded
 * form and metadata, and returns them in a TransitChipModel. buildNotification picks one of three
 * collapsed layouts from the chip count and display options: a two-line departures board, a single
 * line row with a context row, or a no-upcoming-departures notice. Helper methods fill each line's
 * headsign, departure text, status colour, crowdedness icon and disruption chip, and the rows are
 * placed into the shared base layout from createBaseNotificationViews. Clock-style departure times
 * use DateFormat instances held in a static cache shared by all instances.
 */
package com.google.android.apps.gmm.transit.notification;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.android.apps.gmm.directions.routes.occupancy.OccupancyFormatter;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.gmm.map.render.decoration.TransitStepRenderer;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.proto.AlertSeverity;
import com.google.android.apps.gmm.transit.proto.PlaceType;
import com.google.android.apps.gmm.transit.proto.SharingDetails;
import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.transit.proto.TransitStatus;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;
import com.google.android.apps.gmm.util.resources.ResourcesProvider;
import com.google.android.apps.maps.R;
import com.google.common.b.ao;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.c.cs;
import com.google.common.c.gz;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.maps.proto.entity.OccupancyInfo;
import com.google.maps.proto.entity.OccupancyRate;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing2.LegBuilder;
import com.google.maps.proto.routing2.LegType;
import com.google.maps.routing2.LocationMessage;
import com.google.maps.proto.routing2.Waypoint;
import com.google.maps.proto.routing2.WaypointBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class TransitNotificationBuilder {

  /**
   * Refresh period used when there is nothing time-sensitive to show, such as no chips or no
   * departures in absolute mode.
   */
  private static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
  /**
   * Added to a departure's expected time so the next refresh comes just after that departure.
   */
  private static final long ONE_MINUTE_SECONDS = TimeUnit.MINUTES.toSeconds(1L);

  /**
   * Static, so every builder instance shares it; formatClockDeparture fills it on demand by
   * passing a callable to get.
   */
  private static final Cache<TransitFormatSettings, DateFormat> DATE_FORMAT_CACHE;
  /**
   * Used to inflate TextViews, resolve colours and supply the package name for every RemoteViews
   * created here.
   */
  private final Application context;

  /**
   * Makes the TransitStepInfo each TransitStepRenderer is built from.
   */
  private final TransitViewHelper viewFactory;
  /**
   * Supplies the line icon bitmap for a chip's legs; a null result means no icon is shown.
   */
  private final TransitDataSource iconLoader;
  /**
   * Resolves strings for the optional UI locale through forLocale.
   */
  private final ResourcesProvider localizer;

  static {
    // The cache is built once at class load. The check below throws if a refresh-after-write
    // interval was configured, because this cache is filled only by get with a callable.
    CacheBuilder<Object, Object> cacheBuilder = new CacheBuilder<>();
    cacheBuilder.a();
    if (cacheBuilder.refreshNanos != -1L) {
      throw new IllegalStateException(String.valueOf("refreshAfterWrite requires a LoadingCache"));
    }
    DATE_FORMAT_CACHE = new ao<>(cacheBuilder);
  }

  @f.b.a_2
  public TransitNotificationBuilder(Application context, TransitViewHelper viewFactory,
      TransitDataSource iconLoader, ResourcesProvider localizer) {
    // Only stores the collaborators; all views are built later, per call.
    this.context = context;
    this.viewFactory = viewFactory;
    this.iconLoader = iconLoader;
    this.localizer = localizer;
  }

  /**
   * Builds the model for one refresh. currentTimeSec drives relative minutes and the refresh time.
   * currentTimeSec plus midDepartureDelaySec is the time used to pick relevant alerts and the next
   * scheduled departure. The result holds both views, an optional ETA line, flags from the
   * collapsed spec, header and entity texts from the first departure, and the next update time in
   * seconds.
   */
  public final TransitChipModel buildNotification(TransitRouteInfo routeInfo,
      ImmutableList<TransitChipData> chipData, long currentTimeSec,
      Optional<SharingDetails> shareDetails, int appWidgetId, TransitDisplayOptions displayOptions,
      long midDepartureDelaySec) {

    // One TextView and renderer are shared by every buildLineSpec call in this method. Each call
    // sets its text and renders it to a bitmap straight away, so the next call can overwrite it.
    TextView recyclableView = new TextView(context);
    TransitStepInfo stationTextInfo = viewFactory.createStepInfo(recyclableView);
    // The bottom margin is cleared before the renderer is built from this step info, so rendered
    // chips have no trailing gap.
    stationTextInfo.marginBottom = 0;
    TransitStepRenderer transitStepRenderer = new TransitStepRenderer(stationTextInfo);

    TransitChipType chipType;
    NotificationViewSpec viewSpec;
    List<TransitAlert> alerts;

    // Example: currentTimeSec 1000 and midDepartureDelaySec 120 give 1120, so alerts and the next
    // departure are judged as of two minutes ahead.
    long validTime = currentTimeSec + midDepartureDelaySec;

    alerts = TransitNotificationData.collectRelevantItems(routeInfo, chipData, validTime);

    // With an alert, only the first two chips are kept. Example: four chips become two.
    if (!alerts.isEmpty()) {
      // Use a smaller number of lines if we have an alert to display
      chipData = chipData.subList(0, Math.min(2, chipData.size()));
      // Recomputed against the trimmed list so the alert count matches the chips still shown.
      alerts = TransitNotificationData.collectRelevantItems(routeInfo, chipData, validTime);
    }

    Optional uiLocale;
    // When bit 8 is set, routeInfo.headsign is read as a language tag, and its locale is passed to
    // every later string lookup. A tag that yields no locale throws NullPointerException.
    if ((routeInfo.bitField0 & 8) == 8) {
      Locale locale = LocaleUtil.fromLanguageTag(routeInfo.headsign);
      if (locale == null) {
        throw new NullPointerException();
      }
      uiLocale = Optional.of(locale);
    } else {
      uiLocale = Optional.absent();
    }

    // Double-chip layout needs the headsign option and at least two chips; otherwise a single chip
    // or the no-departures notice is used.
    if (displayOptions.isShowHeadsign() && chipData.size() >= 2) {
      chipType = TransitChipType.DOUBLE_CHIP;
      if (chipData.size() < 2) {
        throw new IllegalArgumentException();
      }
      // The first chip is always shown; only the second slot is searched for.
      TransitChipData firstChip = chipData.get(0);
      if (!chipData.get(0).equals(firstChip)) {
        throw new IllegalArgumentException();
      }
      // Prefer a second chip whose line differs from the first chip's line.
      List<TransitChipData> otherChips = chipData.subList(1, chipData.size());
      FluentIterable<TransitChipData> otherChipsIterable;
      if (otherChips instanceof FluentIterable) {
        otherChipsIterable = (FluentIterable<TransitChipData>) otherChips;
      } else {
        otherChipsIterable = new cs(otherChips, otherChips);
      }
      // Two chips count as different lines when their legs collections are not equal.
      Predicate<TransitChipData> isOtherLine = chip -> !firstChip.getTransitContext().getLegs()
          .equals(chip.getTransitContext().getLegs());
      Iterator<TransitChipData> iterator =
          otherChipsIterable.iterator();
      if (iterator == null) {
        throw new NullPointerException();
      }
      Optional secondChip;
      while (true) {
        if (!iterator.hasNext()) {
          secondChip = Optional.absent();
          break;
        }
        TransitChipData candidate = iterator.next();
        if (!isOtherLine.apply(candidate)) {
          continue;
        }
        if (candidate == null) {
          throw new NullPointerException();
        }
        secondChip = Optional.of(candidate);
        break;
      }
      // The chosen pair goes to the two-departures layout, first chip in slot 1.
      viewSpec = buildTwoDeparturesNotification(
          ImmutableList.of(firstChip,
              secondChip.isPresent() ? (TransitChipData) secondChip.get() : chipData.get(1)),
          uiLocale, routeInfo, currentTimeSec, shareDetails, displayOptions);
    } else if (!chipData.isEmpty()) {
      // A single chip is shown when there is one chip, or when the headsign option is off and
      // there are several; only chip 0 is used.
      chipType = TransitChipType.SINGLE_CHIP;
      // With the platform option, the two-departures layout is reused with one chip, which fills
      // its second line slot.
      if (displayOptions.isShowPlatform()) {
        viewSpec = buildTwoDeparturesNotification(ImmutableList.of(chipData.get(0)),
            uiLocale, routeInfo, currentTimeSec, shareDetails, displayOptions);
      } else {
        TransitChipData chip = chipData.get(0);
        // routeInfo.routeName is used as the station name in the context text.
        String stationName = routeInfo.routeName;

        // Build a departure line and a line with line context.
        RemoteViews finalViews = createBaseNotificationViews();

        // Builds the main departure row with the shared TextView and renderer, and keeps its alert
        // and real-time flags for the combined spec.
        NotificationViewSpec lineSpec =
            buildLineSpec(uiLocale, chip, currentTimeSec, recyclableView, transitStepRenderer,
                displayOptions);

        finalViews.addView(R.id.transit_notification_lines, lineSpec.getCollapsedView());

        // The context row under the departure names the destination when a sharing target exists,
        // or else the station and optional platform.
        RemoteViews lineContextViews = new RemoteViews(context.getPackageName(),
            R.layout.transit_line_context);
        // If the place is neither home nor work and the destination name is empty, no text is set,
        // and the layout's own text stays.
        if (shareDetails.isPresent()) {
          if (PlaceType.forNumber(shareDetails.get().placeType) == PlaceType.HOME) {
            lineContextViews.setTextViewText(R.id.transit_line_context,
                localizer.forLocale(uiLocale).getString(R.string.COMMUTE_DESTINATION_HOME,
                    stationName));
          } else if (PlaceType.forNumber(shareDetails.get().placeType) == PlaceType.WORK) {
            lineContextViews.setTextViewText(R.id.transit_line_context,
                localizer.forLocale(uiLocale).getString(R.string.COMMUTE_DESTINATION_WORK,
                    stationName));
          } else if (!shareDetails.get().destinationName.isEmpty()) {
            lineContextViews.setTextViewText(R.id.transit_line_context,
                localizer.forLocale(uiLocale).getString(R.string.COMMUTE_DESTINATION,
                    shareDetails.get().destinationName));
          }
        } else {
          // With no sharing details, the platform is named when present, for example "platform 2
          // from station X"; otherwise only the station is named.
          Optional platform = chip.getTransitContext().getPlatform();
          lineContextViews.setTextViewText(R.id.transit_line_context,
              platform.isPresent()
                  ? localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION_WITH_PLATFORM,
                      platform.get(), stationName)
                  : localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION_FROM,
                      stationName)
              );
        }

        // Same rule buildLineSpec uses to show a live time: a live first departure and either
        // exactly one departure or the express-type option.
        boolean hasRealTime = hasLiveDeparture(chip, displayOptions)
            && (chip.getDepartures().size() == 1 || displayOptions.isShowExpressType());
        // Adds the crowdedness icon or the on-time, late, early or canceled text to the context
        // row.
        if (hasRealTime) {
          populateDepartureStatus(uiLocale, lineContextViews, chip.getDepartures().get(0),
              displayOptions);
        }

        // The context row never reports an alert; only the line row can.
        NotificationViewSpec contextSpec = new NotificationViewSpecBuilderImpl()
            .setCollapsedView(lineContextViews)
            .setCollapsedHasRealTimeData(hasRealTime)
            .setCollapsedHasAlert(false)
            .build();

        finalViews.addView(R.id.transit_notification_lines, contextSpec.getCollapsedView());

        // Each flag is the OR of the two rows. Because the context row's alert flag is false, the
        // alert flag equals the line row's.
        NotificationViewSpecBuilder viewBuilder = new NotificationViewSpecBuilderImpl()
            .setCollapsedView(finalViews)
            .setCollapsedHasAlert(lineSpec.getCollapsedHasAlert() ? true
                : contextSpec.getCollapsedHasAlert())
            .setCollapsedHasRealTimeData(lineSpec.getCollapsedHasRealTimeData() ? true
                : contextSpec.getCollapsedHasRealTimeData());
        // The first departure's tripId (bit 16) and routeName (bit 32) become the model's bottom
        // and footer text; both are skipped when there are no departures.
        if (!chip.getDepartures().isEmpty()) {
          if ((chip.getDepartures().get(0).bitField0 & 16) == 16) {
            String tripId = chip.getDepartures().get(0).tripId;
            if (tripId == null) {
              throw new NullPointerException();
            }
            viewBuilder.setHeaderText(com.google.common.base.Optional.of(tripId));
          }
          if ((chip.getDepartures().get(0).bitField0 & 32) == 32) {
            String routeName = chip.getDepartures().get(0).routeName;
            if (routeName == null) {
              throw new NullPointerException();
            }
            viewBuilder.setEntityId(com.google.common.base.Optional.of(routeName));
          }
        }
        viewSpec = viewBuilder.build();
      }
    } else {
      // No chips at all: show the no-upcoming-departures notice, with the next scheduled time when
      // it is close enough.
      chipType = TransitChipType.NO_UPCOMING_DEPARTURES;

      RemoteViews finalViews = createBaseNotificationViews();
      finalViews.addView(R.id.transit_notification_lines,
          new RemoteViews(context.getPackageName(), R.layout.transit_station_no_upcoming));
      // Searches from validTime, so departures inside the mid-departure delay are skipped.
      long nextDepartureTime = TransitNotificationData.findNextTime(routeInfo, validTime);
      Optional nextDeparture = Optional.absent();
      // Shown only within 24 hours of now. Example: now 0 and next departure 90000 exceed 86400,
      // so no next-departure text is added.
      if (nextDepartureTime <= TimeUnit.HOURS.toSeconds(24L) + currentTimeSec) {
        String timeOfNextDeparture = TimeFormatter.formatTimeOfDay(context, nextDepartureTime);
        String nextDepartureText = localizer.forLocale(uiLocale)
            .getString(R.string.TRANSIT_STATION_NEXT_DEPARTURE, timeOfNextDeparture);
        if (nextDepartureText == null) {
          throw new NullPointerException();
        }
        nextDeparture = Optional.of(nextDepartureText);
      }

      String stationName = routeInfo.routeName;
      RemoteViews lineContextViews = new RemoteViews(context.getPackageName(),
          R.layout.transit_line_context);
      // The context row always names the station here; platform and sharing details are not used.
      lineContextViews.setTextViewText(R.id.transit_line_context,
          localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION_FROM, stationName));
      if (nextDeparture.isPresent()) {
        lineContextViews.setTextViewText(R.id.transit_station_next_departure,
            (CharSequence) nextDeparture.get());
        lineContextViews.setViewVisibility(R.id.transit_station_next_departure_container,
            View.VISIBLE);
      }
      finalViews.addView(R.id.transit_notification_lines, lineContextViews);
      finalViews.setTextViewText(R.id.transit_station_no_upcoming_text,
          localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION_NO_UPCOMING_DEPARTURES));

      // Alerts are counted from the relevance-filtered list, but the icon colour comes from every
      // alert on the route.
      boolean hasAlert = !alerts.isEmpty();
      if (hasAlert) {
        finalViews.setViewVisibility(R.id.transit_station_no_upcoming_disruption_icon,
            View.VISIBLE);
        finalViews.setImageViewBitmap(
            R.id.transit_station_no_upcoming_disruption_icon,
            TransitViewHelper.renderViewToBitmap(buildDisruptionIcon(uiLocale,
                routeInfo.alerts)));
        // Exactly one alert gets the single-alert string; any other count, for example 3, is
        // passed into the plural-style string.
        if (alerts.size() != 1) {
          finalViews.setTextViewText(R.id.transit_station_next_departure,
              localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_NO_DEPARTURES_ALERTS,
                  Integer.valueOf(alerts.size())));
        } else {
          finalViews.setTextViewText(R.id.transit_station_next_departure,
              localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_SINGLE_ALERT));
        }
      }
      // No departures means no live data to report.
      viewSpec = new NotificationViewSpecBuilderImpl()
          .setCollapsedView(finalViews)
          .setCollapsedHasAlert(hasAlert)
          .setCollapsedHasRealTimeData(false)
          .build();
    }

    // The expanded form is a richer list only with the vehicle option; otherwise it is a copy of
    // the collapsed view.
    RemoteViews expandedViews;
    if (displayOptions.isShowVehicle()) {
      if (chipType == TransitChipType.NO_UPCOMING_DEPARTURES) {
        // Cloned so the disruption row added below changes the expanded copy and not the collapsed
        // views.
        expandedViews = viewSpec.getCollapsedView().clone();
      } else {
        expandedViews = createBaseNotificationViews();
        FluentIterable<TransitChipData> chipIterable;
        if ((Object) chipData instanceof FluentIterable) {
          chipIterable = (FluentIterable<TransitChipData>) (Object) chipData;
        } else {
          chipIterable = new cs(chipData, chipData);
        }
        // A chip gets a context row when it has a platform or a live departure; this is the same
        // test as inside the loop.
        Predicate<TransitChipData> hasLineContext = chip ->
            chip.getTransitContext().getPlatform().isPresent()
                || hasLiveDeparture(chip, displayOptions);
        // Lines are separated by dividers as soon as any line shows a context row.
        int secondLineIndex = Iterators.indexOf(
            chipIterable.iterator(), hasLineContext);
        // Every chip in chipData gets a line row, an optional context row, and a separator before
        // the next chip.
        for (int i = 0; i < chipData.size(); i++) {
          TransitChipData chip = chipData.get(i);
          NotificationViewSpec lineSpec = buildLineSpec(uiLocale,
              chip, currentTimeSec, recyclableView, transitStepRenderer, displayOptions);
          expandedViews.addView(R.id.transit_notification_lines, lineSpec.getCollapsedView());
          if (chip.getTransitContext().getPlatform().isPresent()
              || hasLiveDeparture(chip, displayOptions)) {
            RemoteViews lineContextViews = new RemoteViews(context.getPackageName(),
                R.layout.transit_line_context);
            // The platform text and the live status can both go on the same context row.
            if (chip.getTransitContext().getPlatform().isPresent()) {
              lineContextViews.setTextViewText(R.id.transit_line_context,
                  localizer.forLocale(uiLocale).getString(R.string.TRANSIT_DEPARTURE_PLATFORM,
                      chip.getTransitContext().getPlatform().get()));
            }
            if (hasLiveDeparture(chip, displayOptions)) {
              populateDepartureStatus(uiLocale, lineContextViews, chip.getDepartures().get(0),
                  displayOptions);
            }
            expandedViews.addView(R.id.transit_notification_lines, lineContextViews);
          }
          // No separator follows the last line.
          if (i < (chipData.size() - 1)) {
            if (secondLineIndex != -1) {
              expandedViews.addView(R.id.transit_notification_lines,
                  new RemoteViews(context.getPackageName(), R.layout.transit_line_divider));
            } else {
              expandedViews.addView(R.id.transit_notification_lines,
                  new RemoteViews(context.getPackageName(), R.layout.transit_line_padding));
            }
          }
        }
        // The expanded station header is hidden in the base layout and shown here.
        if (!chipData.isEmpty()) {
          expandedViews.setViewVisibility(R.id.transit_notification_expanded_form_station_name,
              View.VISIBLE);
          expandedViews.setTextViewText(R.id.transit_notification_expanded_form_station_name,
              localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION,
                  routeInfo.routeName));
        }
      }
      // Only the first relevant alert is shown in the expanded disruption area.
      if (!alerts.isEmpty()) {
        TransitAlert alert = alerts.get(0);
        RemoteViews disruptionViews = new RemoteViews(context.getPackageName(),
            R.layout.transit_line_disruption);
        // With no header text, the plain description is shown unstyled.
        CharSequence text = alert.description;
        if (!alert.headerText.isEmpty()) {
          SpannableHelper helper = new SpannableHelper(localizer.forLocale(uiLocale));
          // Example: header "Delays" and description "Signal fault" give "Delays · Signal fault",
          // styled by the builder's bold span; with an empty description only the bold header is
          // shown.
          if (!alert.description.isEmpty()) {
            // Bold header, a middle dot, then the description.
            SpanBuilder spanBuilder = new SpanBuilder(helper, alert.headerText);
            SpanStyles styles = spanBuilder.styles;
            styles.spans.add(new StyleSpan(Typeface.BOLD));
            spanBuilder.styles = styles;
            // Each applyFormat result is appended to and stored back as content, so the next
            // applyFormat call builds on the text so far.
            SpannableStringBuilder headerWithSeparator = spanBuilder.applyFormat("%s");
            headerWithSeparator.append(" \u00b7 ");
            spanBuilder.content = headerWithSeparator;
            String description = alert.description;
            SpannableStringBuilder headerWithDescription = spanBuilder.applyFormat("%s");
            headerWithDescription.append(description);
            spanBuilder.content = headerWithDescription;
            text = spanBuilder.applyFormat("%s");
          } else {
            SpanBuilder spanBuilder = new SpanBuilder(helper, alert.headerText);
            SpanStyles styles = spanBuilder.styles;
            styles.spans.add(new StyleSpan(Typeface.BOLD));
            spanBuilder.styles = styles;
            text = spanBuilder.applyFormat("%s");
          }
        }
        disruptionViews.setTextViewText(R.id.transit_line_disruption, text);
        expandedViews.addView(R.id.transit_notification_disruptions, disruptionViews);

        // The base layout hides the divider (GONE) and the disruption container (INVISIBLE), so
        // both must be shown once a disruption row exists.
        expandedViews.setViewVisibility(R.id.transit_notification_divider, View.VISIBLE);
        expandedViews.setViewVisibility(R.id.transit_notification_disruptions, View.VISIBLE);
      }
    } else {
      expandedViews = viewSpec.getCollapsedView().clone();
    }

    // The first departure's startTime (bit 8) is used both as the departure period and for the ETA
    // line.
    Optional expectedTime;
    if (!chipData.isEmpty() && !chipData.get(0).getDepartures().isEmpty()
        && (chipData.get(0).getDepartures().get(0).bitField0 & 8) == 8) {
      expectedTime = Optional.of(chipData.get(0).getDepartures().get(0).startTime);
    } else {
      expectedTime = Optional.absent();
    }

    Optional topText;
    // The ETA line needs both a sharing target and a startTime; otherwise topText is absent.
    if (shareDetails.isPresent() && expectedTime.isPresent()) {
      String departureTime =
          TimeFormatter.formatTimeOfDay(context, ((Long) expectedTime.get()).longValue());
      // The long format picks a work, home or generic ETA string from the place type, and gives no
      // ETA when the destination name is empty. The short format always uses the generic string.
      if (displayOptions.isUseLongFormat()) {
        PlaceType placeType = PlaceType.forNumber(shareDetails.get().placeType);
        String etaText;
        if (placeType == PlaceType.WORK) {
          etaText = localizer.forLocale(uiLocale).getString(R.string.COMMUTE_ETA_TO_WORK,
              departureTime);
          if (etaText == null) {
            throw new NullPointerException();
          }
          topText = Optional.of(etaText);
        } else if (placeType == PlaceType.HOME) {
          etaText = localizer.forLocale(uiLocale).getString(R.string.COMMUTE_ETA_TO_HOME,
              departureTime);
          if (etaText == null) {
            throw new NullPointerException();
          }
          topText = Optional.of(etaText);
        } else if (!shareDetails.get().destinationName.isEmpty()) {
          etaText = localizer.forLocale(uiLocale).getString(R.string.COMMUTE_ETA, departureTime);
          if (etaText == null) {
            throw new NullPointerException();
          }
          topText = Optional.of(etaText);
        } else {
          topText = Optional.absent();
        }
      } else {
        String etaText =
            localizer.forLocale(uiLocale).getString(R.string.COMMUTE_ETA, departureTime);
        if (etaText == null) {
          throw new NullPointerException();
        }
        topText = Optional.of(etaText);
      }
    } else {
      topText = Optional.absent();
    }

    // When to rebuild, in seconds. Example: absolute mode with the first departure expected at
    // 5000 gives 5060. Relative mode rebuilds a minute from now because the minute counts change.
    // No chips, or no departures, wait an hour.
    long updateTime;
    if (chipData.isEmpty()) {
      updateTime = currentTimeSec + ONE_HOUR_SECONDS;
    } else {
      if (displayOptions.getTimeDisplayMode() == TimeDisplayMode.ABSOLUTE) {
        if (chipData.get(0).getDepartures().isEmpty()) {
          updateTime = currentTimeSec + ONE_HOUR_SECONDS;
        } else {
          updateTime = chipData.get(0).getDepartures().get(0).expectedTime + ONE_MINUTE_SECONDS;
        }
      } else {
        updateTime = currentTimeSec + TimeUnit.MINUTES.toSeconds(1L);
      }
    }

    // The model's single-departure and headsign flags are taken from the collapsed spec's alert
    // and real-time flags.
    return new TransitChipModelBuilder()
        .setCollapsedView(viewSpec.getCollapsedView())
        .setExpandedView(expandedViews)
        .setTopText(topText)
        .setSingleDeparture(viewSpec.getCollapsedHasAlert())
        .setHeadsignVisible(viewSpec.getCollapsedHasRealTimeData())
        .setChipType(chipType)
        .setBottomText(viewSpec.getHeaderText())
        .setFooterText(viewSpec.getEntityId())
        .setDeparturePeriod(expectedTime)
        .setUpdateTimeMillis(updateTime)
        .setIconResId(appWidgetId)
        .build();
  }

  /**
   * Fills the two-line departures board: the header, the station name and one or two line slots.
   * It needs a non-empty list, and only chips 0 and 1 are read.
   */
  private NotificationViewSpec buildTwoDeparturesNotification(
      ImmutableList<TransitChipData> chipData,
      Optional<Locale> uiLocale, TransitRouteInfo routeInfo,
      long currentTimeSec, Optional<SharingDetails> sharingDetails,
      TransitDisplayOptions displayOptions) {
    if (!(!chipData.isEmpty())) {
      throw new IllegalArgumentException();
    }
    if (!(!chipData.isEmpty())) {
      throw new IllegalArgumentException();
    }
    RemoteViews views = new RemoteViews(context.getPackageName(),
        R.layout.transit_station_two_departures);

    // As in the single-chip context row, a place that is neither home nor work, with an empty
    // destination name, leaves the layout's header text.
    if (sharingDetails.isPresent()) {
      if (PlaceType.forNumber(sharingDetails.get().placeType) == PlaceType.HOME) {
        views.setTextViewText(R.id.transit_station_departures_text,
            localizer.forLocale(uiLocale).getString(R.string.COMMUTE_DEPARTURES_TO_HOME));
      } else if (PlaceType.forNumber(sharingDetails.get().placeType) == PlaceType.WORK) {
        views.setTextViewText(R.id.transit_station_departures_text,
            localizer.forLocale(uiLocale).getString(R.string.COMMUTE_DEPARTURES_TO_WORK));
      } else if (!sharingDetails.get().destinationName.isEmpty()) {
        views.setTextViewText(R.id.transit_station_departures_text,
            localizer.forLocale(uiLocale).getString(R.string.COMMUTE_DEPARTURES_TO_DESTINATION,
                sharingDetails.get().destinationName));
      }
    } else {
      views.setTextViewText(R.id.transit_station_departures_text,
          localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION_DEPARTURES));
    }
    views.setTextViewText(R.id.transit_station_name,
        localizer.forLocale(uiLocale).getString(R.string.TRANSIT_STATION_FROM,
            routeInfo.routeName));

    // A lone chip goes into slot 2; two chips fill slots 1 and 2 in list order.
    if (chipData.size() == 1) {
      populateLineInfo(uiLocale, views,
          chipData.get(0),
          currentTimeSec,
          R.id.transit_line_2_info, R.id.transit_line_2_icon, R.id.transit_line_2_disruption_icon,
          R.id.transit_line_2_crowdedness_icon,
          displayOptions);
    } else {
      populateLineInfo(uiLocale, views,
          chipData.get(0),
          currentTimeSec,
          R.id.transit_line_1_info, R.id.transit_line_1_icon, R.id.transit_line_1_disruption_icon,
          R.id.transit_line_1_crowdedness_icon,
          displayOptions);
      populateLineInfo(uiLocale, views,
          chipData.get(1),
          currentTimeSec,
          R.id.transit_line_2_info, R.id.transit_line_2_icon, R.id.transit_line_2_disruption_icon,
          R.id.transit_line_2_crowdedness_icon,
          displayOptions);
    }
    boolean hasAlert = false;
    // The station-level icon uses every alert on the route, not only those relevant to the chips
    // shown.
    if (!routeInfo.alerts.isEmpty()) {
      views.setViewVisibility(R.id.transit_station_disruption_icon, View.VISIBLE);
      views.setImageViewBitmap(
          R.id.transit_station_disruption_icon,
          TransitViewHelper.renderViewToBitmap(buildDisruptionIcon(uiLocale, routeInfo.alerts)));
      hasAlert = true;
    }

    // Real-time is true when some chip has a live departure and no alerts. Alert is true when the
    // route or any chip has alerts.
    boolean hasRealTime = false;
    for (TransitChipData data : chipData) {
      if (hasLiveDeparture(data, displayOptions)) {
        hasRealTime |= data.getAlerts().isEmpty();
      }
      hasAlert |= !data.getAlerts().isEmpty();
    }

    NotificationViewSpec viewSpec = new NotificationViewSpecBuilderImpl()
        .setCollapsedView(views)
        .setCollapsedHasRealTimeData(hasRealTime)
        .setCollapsedHasAlert(hasAlert)
        .build();

    // The board is placed into the base layout's two-departures container, which the base layout
    // hides until now.
    RemoteViews finalViews = createBaseNotificationViews();
    finalViews.addView(R.id.transit_notification_two_departures, viewSpec.getCollapsedView());
    finalViews.setViewVisibility(R.id.transit_notification_two_departures, View.VISIBLE);

    NotificationViewSpecBuilder finalSpecBuilder = new NotificationViewSpecBuilderImpl()
        .setCollapsedView(finalViews)
        .setCollapsedHasAlert(viewSpec.getCollapsedHasAlert())
        .setCollapsedHasRealTimeData(viewSpec.getCollapsedHasRealTimeData());
    // Same tripId and routeName mapping as the single-chip path, taken from chip 0's first
    // departure.
    if (!chipData.get(0).getDepartures().isEmpty()) {
      if ((chipData.get(0).getDepartures().get(0).bitField0 & 16) == 16) {
        String tripId = chipData.get(0).getDepartures().get(0).tripId;
        if (tripId == null) {
          throw new NullPointerException();
        }
        finalSpecBuilder.setHeaderText(com.google.common.base.Optional.of(tripId));
      }
      if ((chipData.get(0).getDepartures().get(0).bitField0 & 32) == 32) {
        String routeName = chipData.get(0).getDepartures().get(0).routeName;
        if (routeName == null) {
          throw new NullPointerException();
        }
        finalSpecBuilder.setEntityId(com.google.common.base.Optional.of(routeName));
      }
    }
    return finalSpecBuilder.build();
  }

  /**
   * Colours departure text by status ordinal: 1 on time, 2 changed, 3 canceled, which is also
   * struck through. Any other ordinal returns the input object unchanged. Spans cover the whole
   * text, so "5 min" canceled is fully coloured and crossed out.
   */
  final CharSequence applyDepartureStatusColor(CharSequence departureNumber,
      TransitStatus departureStatus) {
    SpannableStringBuilder text = new SpannableStringBuilder(departureNumber);
    int red;
    boolean applyStrikeThrough;
    switch (departureStatus.ordinal()) {
      case 1:
        red = ContextCompat.getColor(context, R.color.departure_ontime);
        applyStrikeThrough = false;
        break;
      case 2:
        red = ContextCompat.getColor(context, R.color.departure_changed);
        applyStrikeThrough = false;
        break;
      case 3:
        red = ContextCompat.getColor(context, R.color.departure_canceled);
        applyStrikeThrough = true;
        break;
      default:
        return departureNumber;
    }
    text.setSpan(new ForegroundColorSpan(red), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (applyStrikeThrough) {
      text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return text;
  }

  /**
   * Live means the first departure has bit 2 set and the arrival-time option is on; an empty
   * departure list is never live.
   */
  private static boolean hasLiveDeparture(TransitChipData chip,
      TransitDisplayOptions displayOptions) {
    return !chip.getDepartures().isEmpty()
        && (chip.getDepartures().get(0).bitField0 & 2) == 2
        && displayOptions.isShowArrivalTime();
  }

  /**
   * Needs the departure-time option and a vehicle with bit 2 set; a null vehicle is treated as the
   * default instance and so fails the bit test.
   */
  private static boolean shouldShowCrowdedness(TransitDisplayOptions displayOptions,
      TransitTripUpdate latestInfo) {
    return displayOptions.isShowDepartureTime()
        && ((latestInfo.vehicle != null ? latestInfo.vehicle : LocationMessage.DEFAULT_INSTANCE)
            .bitField0 & 2) == 2;
  }

  /**
   * Fills one slot of the two-departures board, given the ids of its text, line icon, disruption
   * icon and crowdedness icon. Alert text set last replaces the departure text when the chip has
   * alerts.
   */
  private final void populateLineInfo(Optional<Locale> uiLocale, RemoteViews views,
      TransitChipData chip, long currentTimeSec, int lineInfoId, int icon1Id, int icon2Id,
      int icon3Id, TransitDisplayOptions displayOptions) {
    Bitmap lineIcon = iconLoader.loadIcon(chip.getTransitContext().getLegs());
    if (lineIcon != null) {
      views.setImageViewBitmap(icon1Id, lineIcon);
    }

    Collection<Leg> legs = chip.getTransitContext().getLegs();
    String lastStopName = TransitStepUtil.getLastStopName(legs);
    // The icon's accessibility text prefers the last stop name and falls back to the first unnamed
    // step label; with neither, nothing is set.
    Optional lastStop = lastStopName != null ? Optional.of(lastStopName) : Optional.absent();
    String stepLabel = TransitStepUtil.getFirstUnnamedStepLabel(legs);
    Optional contentDescription =
        lastStop.or(stepLabel != null ? Optional.of(stepLabel) : Optional.absent());
    if (contentDescription.isPresent()) {
      views.setContentDescription(icon1Id, (CharSequence) contentDescription.get());
    }

    if (chip.getFrequency().isPresent()) {
      // Frequency is in seconds and is rounded up to whole minutes. Example: 330 s is 5.5, shown
      // as 6.
      long minutes = (long) Math.ceil((Long) chip.getFrequency().get() / 60.0);
      views.setTextViewText(lineInfoId,
          localizer.forLocale(uiLocale)
              .getString(R.string.TRANSIT_LINE_FREQUENCY_DEPARTURE_DOUBLE_CHIP,
                  Long.valueOf(minutes)));
    } else {
      // Without a frequency at least one departure is required; get(0) throws on an empty list.
      TransitTripUpdate lineData = chip.getDepartures().get(0);
      CharSequence lineText = formatDepartureTime(uiLocale, currentTimeSec, lineData.expectedTime,
          displayOptions.getTimeDisplayMode(),
          displayOptions);
      // Status colour only for a live departure on a chip with no alerts, since alert text
      // replaces it below.
      if (hasLiveDeparture(chip, displayOptions) && chip.getAlerts().isEmpty()) {
        TransitStatus status = TransitStatus.forNumber(lineData.statusNumber);
        lineText = applyDepartureStatusColor(lineText,
            status == null ? TransitStatus.UNKNOWN : status);
      }
      views.setTextViewText(lineInfoId, lineText);

      // The crowdedness icon follows the same live and no-alert rule, plus shouldShowCrowdedness.
      // Null vehicle, occupancy or unknown rate numbers fall back to defaults and the unknown
      // rate.
      if (hasLiveDeparture(chip, displayOptions) && chip.getAlerts().isEmpty()
          && shouldShowCrowdedness(displayOptions, lineData)) {
        views.setViewVisibility(icon3Id, View.VISIBLE);
        Application context = this.context;
        LocationMessage vehicle = lineData.vehicle;
        OccupancyInfo occupancy =
            (vehicle == null ? LocationMessage.DEFAULT_INSTANCE : vehicle).occupancyInfo;
        OccupancyRate rate = OccupancyRate.forNumber(
            (occupancy == null ? OccupancyInfo.DEFAULT_INSTANCE : occupancy).occupancyRate);
        Drawable toDraw = OccupancyFormatter.forRate(
            rate == null ? OccupancyRate.OCCUPANCY_RATE_UNKNOWN : rate).getDrawable(context);
        views.setImageViewBitmap(icon3Id,
            TransitViewHelper.createDrawableBitmap(context, toDraw, toDraw.getIntrinsicWidth(),
                toDraw.getIntrinsicHeight()));
      }
    }

    if (!chip.getAlerts().isEmpty()) {
      views.setViewVisibility(icon2Id, View.VISIBLE);

      // A fresh TextView is used here, because this method has no shared one passed in.
      TextView recyclableView = new TextView(context);
      TransitStepInfo stationTextInfo = viewFactory.createStepInfo(recyclableView);
      stationTextInfo.marginBottom = 0;
      TransitStepRenderer transitStepRenderer = new TransitStepRenderer(stationTextInfo);

      // Red when any alert has ALERT severity, amber otherwise.
      Iterator<TransitAlert> alertIterator = chip.getAlerts().iterator();
      // Stops at the first alert of ALERT severity and draws a red dot chip. If none is found, the
      // loop ends with an amber chip. Unknown severity numbers count as UNKNOWN.
      while (true) {
        if (!alertIterator.hasNext()) {
          recyclableView.setText(transitStepRenderer.render(createPlainLineChip(
              localizer.forLocale(uiLocale).getString(R.color.quantum_amber500))));
          break;
        }
        AlertSeverity severity = AlertSeverity.forNumber(alertIterator.next().severityNumber);
        if (severity == null) {
          severity = AlertSeverity.UNKNOWN;
        }
        if (severity == AlertSeverity.ALERT) {
          recyclableView.setText(transitStepRenderer.render(createPlainLineChip(
              localizer.forLocale(uiLocale).getString(R.color.quantum_googred500))));
          break;
        }
      }

      views.setImageViewBitmap(icon2Id, TransitViewHelper.renderViewToBitmap(recyclableView));
      // Example: one alert gives the single-alert string; three alerts pass 3 to the count string.
      if (chip.getAlerts().size() == 1) {
        views.setTextViewText(lineInfoId,
            localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_SINGLE_ALERT));
      } else {
        views.setTextViewText(lineInfoId,
            localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_ONE_ALERTS,
                Integer.valueOf(chip.getAlerts().size())));
      }
    }
  }

  /**
   * Builds one departure row: headsign or express-type label, departure text, line icon and
   * disruption chip. It returns the row with its alert and real-time flags. The TextView and
   * renderer passed in are overwritten and rendered at once.
   */
  private final NotificationViewSpec buildLineSpec(Optional<Locale> uiLocale,
      TransitChipData chip, long currentTimeSec, TextView recyclableView,
      TransitStepRenderer transitStepRenderer, TransitDisplayOptions displayOptions) {
    RemoteViews lineViews =
        new RemoteViews(context.getPackageName(), R.layout.transit_line_departure);

    String headsign = null;
    TransitContext transitContext = chip.getTransitContext();
    // Example: headsign "Airport" with express type "Rapid" uses the combined string; only one of
    // them present shows that value alone; neither leaves the label unset.
    if (transitContext.getHeadsign().isPresent() && transitContext.getExpressType().isPresent()) {
      headsign = localizer.forLocale(uiLocale).getString(
          R.string.TRANSIT_LINE_HEADSIGN_WITH_EXPRESS_TYPE,
          transitContext.getHeadsign().get(), transitContext.getExpressType().get());
    } else if (transitContext.getExpressType().isPresent()) {
      headsign = (String) transitContext.getExpressType().get();
    } else if (transitContext.getHeadsign().isPresent()) {
      headsign = (String) transitContext.getHeadsign().get();
    }
    if (headsign != null) {
      lineViews.setTextViewText(R.id.transit_line_display_headsign, headsign);
    }

    boolean hasRealTimeData = false;
    // A frequency replaces departure times, for example 600 s shows as 10 minutes.
    if (chip.getFrequency().isPresent()) {
      long minutes = (long) Math.ceil((Long) chip.getFrequency().get() / 60.0);
      lineViews.setTextViewText(R.id.transit_line_departure,
          localizer.forLocale(uiLocale)
              .getString(R.string.TRANSIT_LINE_FREQUENCY_DEPARTURE, Long.valueOf(minutes)));
    } else {
      List<TransitTripUpdate> views = chip.getDepartures();
      TransitTripUpdate lineData = views.get(0);
      // The live path shows only the first departure, with its status colour. It needs bit 2, the
      // arrival-time option, and either one departure or the express-type option.
      if ((lineData.bitField0 & 2) == 2
          && displayOptions.isShowArrivalTime()
          && (chip.getDepartures().size() == 1 || displayOptions.isShowExpressType())) {
        CharSequence departureText = formatDepartureTime(uiLocale, currentTimeSec,
            lineData.expectedTime, displayOptions.getTimeDisplayMode(), displayOptions);
        TransitStatus departureStatus = TransitStatus.forNumber(lineData.statusNumber);
        lineViews.setTextViewText(R.id.transit_line_departure,
            applyDepartureStatusColor(departureText,
                departureStatus == null ? TransitStatus.UNKNOWN : departureStatus));
        hasRealTimeData = true;
      } else {
        CharSequence lineText;
        // Otherwise the time display mode decides: ordinal 0 shows relative minutes for up to two
        // departures, ordinal 1 joins clock times for all departures, and any other ordinal
        // throws.
        switch (displayOptions.getTimeDisplayMode().ordinal()) {
          case 0: {
            if (views.isEmpty()) {
              lineText = "";
              break;
            }
            // Each timestamp is truncated to whole minutes before subtracting. Example: now 119 s
            // (minute 1) and departure 181 s (minute 3) give 2 minutes, although only 62 s
            // separate them.
            long minutesToNext = TimeUnit.SECONDS.toMinutes(views.get(0).expectedTime)
                - TimeUnit.SECONDS.toMinutes(currentTimeSec);
            if (views.size() == 1) {
              lineText = formatMinutesUntilDeparture(uiLocale, minutesToNext);
            } else {
              TransitTripUpdate twoLine = views.get(1);
              long minutesToNextPlusOne =
                  TimeUnit.SECONDS.toMinutes(twoLine.expectedTime)
                      - TimeUnit.SECONDS.toMinutes(currentTimeSec);
              TransitStatus twoLineStatus = TransitStatus.forNumber(twoLine.statusNumber);
              CharSequence minutesToNextPlusOneText = applyDepartureStatusColor(
                  Long.toString(minutesToNextPlusOne),
                  twoLineStatus == null ? TransitStatus.UNKNOWN : twoLineStatus);
              // Three cases: the next departure is in the future, giving "x and y"; the next is
              // now or past but the following one is future, giving "now and y"; both are now or
              // past, giving just the now text.
              if (minutesToNext > 0L) {
                TransitStatus nextStatus = TransitStatus.forNumber(lineData.statusNumber);
                CharSequence minutesToNextText = applyDepartureStatusColor(
                    Long.toString(minutesToNext),
                    nextStatus == null ? TransitStatus.UNKNOWN : nextStatus);
                CharSequence departuresFormat =
                    localizer.forLocale(uiLocale).getText(R.string.TRANSIT_LINE_TWO_DEPARTURES);
                // TextUtils.replace substitutes the literal placeholders with styled
                // CharSequences, so the status colour spans survive inside the template.
                departuresFormat = TextUtils.replace(departuresFormat, new String[] {
                    "%1$d"
                }, new CharSequence[] {
                    minutesToNextText
                });
                departuresFormat = TextUtils.replace(departuresFormat, new String[] {
                    "%2$d"
                }, new CharSequence[] {
                    minutesToNextPlusOneText
                });
                lineText = applyConjunctionStyle(uiLocale, departuresFormat);
              } else if (minutesToNextPlusOne > 0L) {
                // The plural form is chosen by the second departure's minutes cast to int.
                CharSequence departuresFormat =
                    localizer.forLocale(uiLocale).getQuantityString(
                        R.plurals.TRANSIT_LINE_TWO_DEPARTURES_ONE_NOW_PLURALS,
                        (int) minutesToNextPlusOne);
                String nowText =
                    localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_ONE_DEPARTURE_NOW);
                TransitStatus nextStatus = TransitStatus.forNumber(lineData.statusNumber);
                CharSequence nowStatusText = applyDepartureStatusColor(nowText,
                    nextStatus == null ? TransitStatus.UNKNOWN : nextStatus);
                departuresFormat = TextUtils.replace(departuresFormat, new String[] {
                    "%1$s"
                }, new CharSequence[] {
                    nowStatusText
                });
                departuresFormat = TextUtils.replace(departuresFormat, new String[] {
                    "%2$d"
                }, new CharSequence[] {
                    minutesToNextPlusOneText
                });
                lineText = applyConjunctionStyle(uiLocale, departuresFormat);
              } else {
                lineText =
                    localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_ONE_DEPARTURE_NOW);
              }
            }
            break;
          }
          case 1: {
            // Example: departures formatted as t1, t2 and t3 with delimiter D give t1 D t2 D t3;
            // no departures give an empty string.
            String separator =
                localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_DELIMITER);
            FluentIterable<TransitTripUpdate> departureIterable;
            if (views instanceof FluentIterable) {
              departureIterable = (FluentIterable<TransitTripUpdate>) views;
            } else {
              departureIterable = new cs(views, views);
            }
            TransitChipTextFunction textFunction =
                new TransitChipTextFunction(this, uiLocale, displayOptions);
            Iterable<TransitTripUpdate> departureSource =
                departureIterable;
            if (departureSource == null) {
              throw new NullPointerException();
            }
            // Each departure is mapped through TransitChipTextFunction, which formats it with this
            // builder, the locale and the display options.
            FluentIterable departureTexts = (FluentIterable) new gz(departureSource, textFunction);
            if (!((Iterable) departureTexts).iterator()
                .hasNext()) {
              lineText = "";
              break;
            }
            // Join the formatted departure times with the delimiter.
            lineText = (CharSequence) Iterables.get(
                (Iterable) departureTexts, 0);
            int index = 1;
            while (true) {
              Iterable texts = (Iterable) departureTexts;
              int size;
              // The element count is taken from the Collection size when available, or else by
              // iterating, clamped to the int range.
              if (texts instanceof Collection) {
                size = ((Collection) texts).size();
              } else {
                long count = 0L;
                for (Object text : texts) {
                  count += 1L;
                }
                size = count <= Integer.MAX_VALUE
                    ? count >= Integer.MIN_VALUE ? (int) count : Integer.MIN_VALUE
                    : Integer.MAX_VALUE;
              }
              if (index >= size) {
                break;
              }
              lineText = TextUtils.concat(TextUtils.concat(lineText, separator),
                  (CharSequence) Iterables.get(
                      (Iterable) departureTexts, index));
              index++;
            }
            break;
          }
          default:
            throw new RuntimeException("Unexpected departure time format policy");
        }
        lineViews.setTextViewText(R.id.transit_line_departure, lineText);
      }
    }

    boolean hasAlert = false;
    // The line icon, its accessibility text and the disruption chip are only added when an icon
    // bitmap is available.
    Bitmap lineIcon = iconLoader.loadIcon(chip.getTransitContext().getLegs());
    if (lineIcon != null) {
      lineViews.setViewVisibility(R.id.transit_line_icon, View.VISIBLE);
      lineViews.setViewVisibility(R.id.filler_space_between_icons, View.VISIBLE);
      lineViews.setImageViewBitmap(R.id.transit_line_icon, lineIcon);

      Collection<Leg> legs = chip.getTransitContext().getLegs();
      String lastStopName = TransitStepUtil.getLastStopName(legs);
      Optional lastStop = lastStopName != null ? Optional.of(lastStopName) : Optional.absent();
      String stepLabel = TransitStepUtil.getFirstUnnamedStepLabel(legs);
      Optional contentDescription =
          lastStop.or(stepLabel != null ? Optional.of(stepLabel) : Optional.absent());
      if (contentDescription.isPresent()) {
        lineViews.setContentDescription(R.id.filler_space_between_icons,
            (CharSequence) contentDescription.get());
      }

      // The disruption chip is rendered through the shared TextView and copied into the row as a
      // bitmap, and the row is then flagged as having an alert.
      if (!chip.getAlerts().isEmpty()) {
        lineViews.setViewVisibility(R.id.transit_line_disruption_icon, View.VISIBLE);
        lineViews.setViewVisibility(R.id.filler_space_between_icons, View.VISIBLE);
        recyclableView.setText(transitStepRenderer.render(buildDisruptionChip(uiLocale,
            chip.getAlerts())));
        lineViews
            .setImageViewBitmap(R.id.transit_line_disruption_icon,
                TransitViewHelper.renderViewToBitmap(recyclableView));
        hasAlert = true;
      }
    }

    NotificationViewSpec departureSpec =
        new NotificationViewSpecBuilderImpl().setCollapsedView(lineViews)
            .setCollapsedHasAlert(hasAlert)
            .setCollapsedHasRealTimeData(hasRealTimeData)
            .build();
    return departureSpec;
  }

  /**
   * Fills a context row with live details: the crowdedness icon when shouldShowCrowdedness holds,
   * or else status text. It always shows the next-departure container and hides the right arrow.
   */
  private final void populateDepartureStatus(Optional<Locale> uiLocale, RemoteViews views,
      TransitTripUpdate lineData, TransitDisplayOptions displayOptions) {
    if (shouldShowCrowdedness(displayOptions, lineData)) {
      views.setViewVisibility(R.id.transit_line_crowdedness_icon, View.VISIBLE);
      Application context = this.context;
      LocationMessage vehicle = lineData.vehicle;
      OccupancyInfo occupancy =
          (vehicle == null ? LocationMessage.DEFAULT_INSTANCE : vehicle).occupancyInfo;
      OccupancyRate rate = OccupancyRate.forNumber(
          (occupancy == null ? OccupancyInfo.DEFAULT_INSTANCE : occupancy).occupancyRate);
      Drawable toDraw = OccupancyFormatter.forRate(
          rate == null ? OccupancyRate.OCCUPANCY_RATE_UNKNOWN : rate).getDrawable(context);
      views.setImageViewBitmap(R.id.transit_line_crowdedness_icon,
          TransitViewHelper.createDrawableBitmap(context, toDraw, toDraw.getIntrinsicWidth(),
              toDraw.getIntrinsicHeight()));
      views.setViewVisibility(R.id.transit_line_context_padding, View.VISIBLE);
    } else {
      // Ordinal 1 shows on time, 2 shows late or early, and 3 shows canceled; any other status
      // leaves the text unset.
      TransitStatus status = TransitStatus.forNumber(lineData.statusNumber);
      switch ((status == null ? TransitStatus.UNKNOWN : status).ordinal()) {
        case 1:
          views.setTextViewText(R.id.transit_station_next_departure,
              localizer.forLocale(uiLocale).getString(R.string.TRANSIT_DEPARTURE_CONTEXT_ON_TIME));
          break;
        case 2: {
          // Offset between expected and updated times in minutes. Example: 1000 and 850 give 2.5,
          // shown as 3 late. 850 and 1000 give -2.5, shown as 3 early. Equal times count as early
          // by 0.
          double mins = (lineData.expectedTime - lineData.updatedTime) / 60.0;
          if (mins > 0.0) {
            views.setTextViewText(R.id.transit_station_next_departure,
                localizer.forLocale(uiLocale)
                    .getString(R.string.TRANSIT_DEPARTURE_CONTEXT_LATE,
                        Long.valueOf((long) Math.ceil(mins))));
          } else {
            views.setTextViewText(R.id.transit_station_next_departure,
                localizer.forLocale(uiLocale).getString(R.string.TRANSIT_DEPARTURE_CONTEXT_EARLY,
                    Long.valueOf((long) Math.ceil(-mins))));
          }
          break;
        }
        case 3:
          views.setTextViewText(R.id.transit_station_next_departure,
              localizer.forLocale(uiLocale).getString(R.string.TRANSIT_DEPARTURE_CONTEXT_CANCELED));
          break;
        default:
          break;
      }
    }
    views.setViewVisibility(R.id.transit_station_next_departure_container, View.VISIBLE);
    views.setViewVisibility(R.id.transit_line_context_right_arrow, View.GONE);
  }

  /**
   * Builds a Leg proto whose line chip waypoint shows "!" in the given background and text
   * colours, with type LINE_LEG, for TransitStepRenderer to draw as a disruption badge.
   * copyOnWrite is called before each direct write to the builder's instance, and each bitField0
   * bit marks a field as set.
   */
  private static Leg createLineChipWithColors(String backgroundColor, String textColor) {
    LegBuilder builder = (LegBuilder) Leg.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    WaypointBuilder waypointBuilder = (WaypointBuilder) Waypoint.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    waypointBuilder.copyOnWrite();
    Waypoint waypoint = (Waypoint) waypointBuilder.instance;
    waypoint.bitField0 |= 1;
    waypoint.text = "!";
    waypointBuilder.copyOnWrite();
    Waypoint waypointWithBackground = (Waypoint) waypointBuilder.instance;
    if (backgroundColor == null) {
      throw new NullPointerException();
    }
    waypointWithBackground.bitField0 |= 4;
    waypointWithBackground.backgroundColor = backgroundColor;
    waypointBuilder.copyOnWrite();
    Waypoint waypointWithText = (Waypoint) waypointBuilder.instance;
    if (textColor == null) {
      throw new NullPointerException();
    }
    waypointWithText.bitField0 |= 8;
    waypointWithText.textColor = textColor;
    builder.copyOnWrite();
    Leg leg = (Leg) builder.instance;
    leg.lineChip = (Waypoint) waypointBuilder.build();
    leg.bitField0 |= 2;
    int lineLegType = LegType.LINE_LEG;
    builder.copyOnWrite();
    Leg legWithType = (Leg) builder.instance;
    if (lineLegType == 0) {
      throw new NullPointerException();
    }
    legWithType.bitField0 |= 1;
    // The stored type is one less than the LegType constant.
    int typeValue = lineLegType - 1;
    if (lineLegType == 0) {
      throw null;
    }
    legWithType.type = typeValue;
    return (Leg) builder.build();
  }

  /**
   * Red chip with light text if any alert has ALERT severity, or else an amber chip with dark
   * text; unknown severity numbers count as UNKNOWN. An empty list gives amber.
   */
  private final Leg buildDisruptionChip(Optional<Locale> uiLocale,
      List<TransitAlert> mergedAlerts) {
    for (TransitAlert alert : mergedAlerts) {
      AlertSeverity severity = AlertSeverity.forNumber(alert.severityNumber);
      if (severity == null) {
        severity = AlertSeverity.UNKNOWN;
      }
      if (severity == AlertSeverity.ALERT) {
        return createLineChipWithColors(
            localizer.forLocale(uiLocale).getString(R.color.quantum_googred500),
            localizer.forLocale(uiLocale).getString(R.color.quantum_greywhite1000));
      }
    }
    return createLineChipWithColors(
        localizer.forLocale(uiLocale).getString(R.color.quantum_amber500),
        localizer.forLocale(uiLocale).getString(R.color.quantum_greyblack1000));
  }

  /**
   * Uses its own TextView and renderer, so the returned view can be rendered to a bitmap
   * independently of the shared one in buildNotification.
   */
  private final TextView buildDisruptionIcon(Optional<Locale> uiLocale,
      List<TransitAlert> mergedAlerts) {
    TextView recyclableView = new TextView(context);
    TransitStepInfo stationTextInfo = viewFactory.createStepInfo(recyclableView);
    stationTextInfo.marginBottom = 0;
    TransitStepRenderer transitStepRenderer = new TransitStepRenderer(stationTextInfo);
    recyclableView.setText(transitStepRenderer
        .render(buildDisruptionChip(uiLocale, mergedAlerts)));
    return recyclableView;
  }

  /**
   * Like createLineChipWithColors, but the chip shows "." with one colour for both background and
   * text.
   */
  private static Leg createPlainLineChip(String color) {
    LegBuilder builder = (LegBuilder) Leg.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    WaypointBuilder waypointBuilder = (WaypointBuilder) Waypoint.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    waypointBuilder.copyOnWrite();
    Waypoint waypoint = (Waypoint) waypointBuilder.instance;
    waypoint.bitField0 |= 1;
    waypoint.text = ".";
    waypointBuilder.copyOnWrite();
    Waypoint waypointWithBackground = (Waypoint) waypointBuilder.instance;
    if (color == null) {
      throw new NullPointerException();
    }
    waypointWithBackground.bitField0 |= 4;
    waypointWithBackground.backgroundColor = color;
    waypointBuilder.copyOnWrite();
    Waypoint waypointWithText = (Waypoint) waypointBuilder.instance;
    if (color == null) {
      throw new NullPointerException();
    }
    waypointWithText.bitField0 |= 8;
    waypointWithText.textColor = color;
    builder.copyOnWrite();
    Leg leg = (Leg) builder.instance;
    leg.lineChip = (Waypoint) waypointBuilder.build();
    leg.bitField0 |= 2;
    int lineLegType = LegType.LINE_LEG;
    builder.copyOnWrite();
    Leg legWithType = (Leg) builder.instance;
    if (lineLegType == 0) {
      throw new NullPointerException();
    }
    legWithType.bitField0 |= 1;
    int typeValue = lineLegType - 1;
    if (lineLegType == 0) {
      throw null;
    }
    legWithType.type = typeValue;
    return (Leg) builder.build();
  }

  /**
   * lineData is a departure timestamp in seconds. Ordinal 0 gives whole minutes until it, ordinal
   * 1 gives a clock time, and any other mode throws.
   */
  private final CharSequence formatDepartureTime(Optional<Locale> uiLocale, long currentTimeSec,
      long lineData, TimeDisplayMode timeDisplayMode,
      TransitDisplayOptions displayOptions) {
    switch (timeDisplayMode.ordinal()) {
      case 0:
        long minutes = TimeUnit.SECONDS.toMinutes(lineData)
            - TimeUnit.SECONDS.toMinutes(currentTimeSec);
        return formatMinutesUntilDeparture(uiLocale, minutes);
      case 1:
        return formatClockDeparture(uiLocale, lineData, displayOptions);
      default:
        throw new RuntimeException("Unexpected departure time format policy");
    }
  }

  /**
   * Positive minutes give the count string, for example 4; zero or negative, such as -1 for a
   * departure just missed, give the now text.
   */
  private final CharSequence formatMinutesUntilDeparture(Optional<Locale> uiLocale,
      long minutes) {
    if (minutes > 0L) {
      return localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_ONE_DEPARTURE,
          Long.valueOf(minutes));
    } else {
      return localizer.forLocale(uiLocale)
          .getString(R.string.TRANSIT_LINE_ONE_DEPARTURE_NOW);
    }
  }

  final CharSequence formatClockDeparture(Optional<Locale> uiLocale, long unixTimeSecs,
      TransitDisplayOptions displayOptions) {
    try {
      // The key combines locale, time patterns and hour mode; on a miss TimeFormatCallable builds
      // the format, and later calls with the same settings reuse it.
      DateFormat dateFormat = DATE_FORMAT_CACHE.get(new SeriesPoint(uiLocale,
          displayOptions.getTimePatterns(), displayOptions.getHourDisplayMode()),
                new TimeFormatCallable(this, uiLocale, displayOptions));
      // DateFormat expects milliseconds, so the seconds value is multiplied by 1000.
      return dateFormat.format(Long.valueOf(1000L * unixTimeSecs));
    } catch (ExecutionException ee) {
      // A failure to build the format is rethrown unchecked with the cause kept.
      throw new RuntimeException("Unable to get DateFormat for commute notification", ee);
    }
  }

  /**
   * Styles the first occurrence of the localized conjunction, for example the joining word in "2
   * and 8 min", with the conjunction text appearance; text without it is returned unchanged.
   */
  private final CharSequence applyConjunctionStyle(Optional<Locale> uiLocale,
      CharSequence text) {
    String and =
        localizer.forLocale(uiLocale).getString(R.string.TRANSIT_LINE_DEPARTURE_CONJUNCTION);
    int andStart = TextUtils.indexOf(text, and);
    if (andStart != -1) {
      SpannableString spannableText = new SpannableString(text);
      spannableText.setSpan(new TextAppearanceSpan(context,
          R.style.TransitNotificationConjunction), andStart, andStart + and.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return spannableText;
    }
    return text;
  }

  /**
   * Fresh base layout shared by all forms. The line, disruption and two-departures containers are
   * emptied; the two-departures block, divider and station header are GONE; the disruption area is
   * INVISIBLE. Callers add rows and turn on what they use.
   */
  private final RemoteViews createBaseNotificationViews() {
    RemoteViews finalViews = new RemoteViews(context.getPackageName(),
        R.layout.transit_station_notification);
    finalViews.removeAllViews(R.id.transit_notification_lines);
    finalViews.removeAllViews(R.id.transit_notification_disruptions);
    finalViews.removeAllViews(R.id.transit_notification_two_departures);
    finalViews.setViewVisibility(R.id.transit_notification_two_departures, View.GONE);
    finalViews.setViewVisibility(R.id.transit_notification_divider, View.GONE);
    finalViews.setViewVisibility(R.id.transit_notification_disruptions, View.INVISIBLE);
    finalViews.setViewVisibility(R.id.transit_notification_expanded_form_station_name,
        View.GONE);
    return finalViews;
  }
}
