/*
 * Builds the full display state of one route card in its constructor from a Route, the destination
 * Waypoint, step info and server parameters; most getters then just return stored fields. Nested
 * protos are read through DEFAULT_INSTANCE fallbacks, so a missing submessage yields defaults
 * rather than a null dereference. The disruption and traffic-trend icons may arrive later: the
 * constructor hands this instance to PrimaryIconListener and TrendIconListener, which overwrite
 * those two public fields and unbind the model. The accessibility description is assembled on
 * first request and then cached.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.icons.LegIcons;
import com.google.android.apps.gmm.directions.icons.ThemedIcons;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsIconItem;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.ParkingSummary;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.directions.model.TextModel;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.routing.ElementInfo;
import com.google.android.apps.gmm.directions.traffic.overlay.IconLoader;
import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.apps.gmm.directions.util.traffic.RouteTrafficUtil;
import com.google.android.apps.gmm.map.decoration.FormattedTextOptions;
import com.google.android.apps.gmm.map.decoration.FormattedTextRenderer;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.map.decoration.NoticeIconMapper;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.guidednav.notices.RouteNoticeFormatter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.PictureOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.common.logging.VisualElementType;
import com.google.maps.api.ParkingDifficulty;
import com.google.maps.api.directions.CallToAction;
import com.google.maps.api.directions.IconContext;
import com.google.maps.api.directions.IconFormat;
import com.google.maps.api.directions.LabelText;
import com.google.maps.api.directions.NoticeType;
import com.google.maps.api.directions.ParkingInfo;
import com.google.maps.api.directions.RouteIcon;
import com.google.maps.api.directions.RouteLabel;
import com.google.maps.api.directions.RouteSummary;
import com.google.maps.api.directions.TrafficCondition;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.api.directions.TrafficNotice;
import com.google.maps.api.directions.VisualElementInfo;
import com.google.maps.api.geo.ParkingDetails;
import com.google.maps.api.geo.ParkingPresence;
import com.google.maps.api.geo.travel.TravelMode;
import com.google.serverconfig.directions.IcsCount;

import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Nullable;

public class RouteCardViewModel extends TravelModeSummaryModel implements DirectionsCardModel {
  /**
   * Cache for getContentDescription; it stays null until first requested, and resetting it to null
   * forces a rebuild.
   */
  @Nullable
  public String contentDescription;
  /**
   * Both callbacks hold this instance, so a late icon load writes straight into trafficTrendIcon
   * or disruptionIcon.
   */
  private final ViewCallback trafficTrendIconCallback = new TrendIconListener(this);
  private final ViewCallback disruptionIconCallback = new PrimaryIconListener(this);
  private final Context context;
  private final Boolean highlighted;
  private final Boolean walkingOnly;
  private final boolean collapsible;
  @Nullable
  private final String routeLabel;
  @Nullable
  private final String viaRoadsClause;
  @Nullable
  private final String arrivalText;
  private final CharSequence summaryText;
  private final CharSequence detailsText;
  private final Boolean trafficVisible;
  @Nullable
  private final String fallbackText;
  public final ColorValue trafficColor;
  @Nullable
  private final String label;
  @Nullable
  private final String viaRoadsDescription;
  private final boolean trafficRequested;
  private final boolean multiWaypoint;
  @Nullable
  private final String destinationText;
  @Nullable
  private final String routeNotes;
  private final List<DirectionsIconItem> routeIcons;
  @Nullable
  private final ParkingSummary parkingSummary;
  @Nullable
  private final String parkingNote;
  @Nullable
  private final Ue3LoggingParams parkingLoggingParams;
  @Nullable
  private final String disruptionText;
  @Nullable
  private final String moreDisruptionsText;
  /**
   * Non-final so PrimaryIconListener can replace it once the themed icon finishes loading.
   */
  @Nullable
  public DrawableValue disruptionIcon;
  @Nullable
  private final Ue3LoggingParams trafficTrendLoggingParams;
  /**
   * Non-final so TrendIconListener can store the tinted icon after it loads; isCollapsible and
   * getStartIcon read it on each call.
   */
  @Nullable
  public DrawableValue trafficTrendIcon;
  private final DirectionsSummaryModel transitSummary;
  private final Boolean accessible;
  @Nullable
  private final TextModel action;

  public RouteCardViewModel(
      ServerParameters config,
      IconLoader routeProvider,
      Clock clock, Context context, Route route,
      int index, Waypoint destination, StepInfoModel stepInfo,
      DirectionsSummaryModel transitSummary, boolean walkingOnly,
      @Nullable ElementInfo elementInfo, long savedTimestamp, @Nullable DetailsModel detailsModel,
      @Nullable CallToAction calltoAction) {
    super(context, route, index, stepInfo, elementInfo, savedTimestamp,
        detailsModel);

    this.context = context;
    highlighted = stepInfo.isHighlighted();
    this.walkingOnly = walkingOnly;
    config.getDirectionsPageParameters();
    collapsible = false;

    // The label text is read only when bit 0x10 of the label's presenceBits is set; otherwise
    // routeLabel stays null.
    RouteSummary summary = route.details.summary;
    RouteLabel labelProto = (summary == null ? RouteSummary.DEFAULT_INSTANCE : summary).label;
    String labelText;
    if (((labelProto == null ? RouteLabel.DEFAULT_INSTANCE : labelProto).presenceBits & 0x10) == 16) {
      RouteSummary summaryWithLabel = route.details.summary;
      RouteLabel labelWithText =
          (summaryWithLabel == null ? RouteSummary.DEFAULT_INSTANCE : summaryWithLabel).label;
      LabelText text = (labelWithText == null ? RouteLabel.DEFAULT_INSTANCE : labelWithText).text;
      labelText = (text == null ? LabelText.DEFAULT_INSTANCE : text).value;
    } else {
      labelText = null;
    }
    routeLabel = labelText;

    RouteSummary summaryForVia = route.details.summary;
    String viaRoadsClause;
    // The via clause is formatted only for a non-empty viaRoads string; getDepartureText returns
    // it, and isSelected is true exactly when it is non-empty.
    if (!(summaryForVia == null ? RouteSummary.DEFAULT_INSTANCE : summaryForVia).viaRoads.isEmpty()) {
      Object[] formatArgs = new Object[1];
      RouteSummary summaryForArgs = route.details.summary;
      formatArgs[0] = (summaryForArgs == null ? RouteSummary.DEFAULT_INSTANCE : summaryForArgs).viaRoads;
      viaRoadsClause = context.getString(R.string.VIA_ROADS_CLAUSE, formatArgs);
    } else {
      viaRoadsClause = null;
    }
    this.viaRoadsClause = viaRoadsClause;
    arrivalText = null;

    // The same renderer is run twice: primary=false gives the summary line, and primary=true
    // prefers the notice's detail text.
    this.summaryText = buildTrafficText(context, routeProvider, route, false);
    this.detailsText = buildTrafficText(context, routeProvider, route, true);
    TrafficInfo trafficInfo = route.details.trafficInfo;
    // Traffic is visible whenever trafficInfo has a traffic summary; otherwise it falls back to
    // route.trafficRequested. Example: no summary and traffic not requested gives false, which
    // makes fallbackText come from stepInfo.
    this.trafficVisible =
        !Boolean.valueOf(
                    (trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo)
                        .hasTrafficSummary)
                .booleanValue()
            ? Boolean.valueOf(route.trafficRequested).booleanValue()
            : true;
    this.fallbackText =
        !trafficVisible.booleanValue() ? stepInfo.getFallbackText() : null;
    // Derived once from the route's traffic condition and reused to tint the trend icon, both here
    // and in TrendIconListener.
    this.trafficColor =
        ResourceValues.color(
            RouteTrafficUtil.getTrafficColor(
                RouteTrafficUtil.getTrafficCondition(route), 0, false));
    this.label = stepInfo.getLabel();
    TrafficCondition trafficCondition = RouteTrafficUtil.getTrafficCondition(route);
    RouteSummary summaryForRoads = route.details.summary;
    String viaRoads = (summaryForRoads == null ? RouteSummary.DEFAULT_INSTANCE : summaryForRoads).viaRoads;
    String roadsDescription;
    // When bf.a(viaRoads) holds, the plain traffic description is used. Otherwise the condition's
    // ordinal picks the string: 1 heavy, 2 normal, 3 light, and any other value the neutral
    // VIA_ROADS text.
    if (com.google.common.a.bf.a(viaRoads)) {
      roadsDescription = RouteTrafficUtil.getTrafficDescription(context, trafficCondition);
    } else {
      switch (trafficCondition.ordinal()) {
        case 1:
          roadsDescription = context.getString(R.string.VIA_HEAVY_TRAFFIC_ROADS, viaRoads);
          break;
        case 2:
          roadsDescription = context.getString(R.string.VIA_NORMAL_TRAFFIC_ROADS, viaRoads);
          break;
        case 3:
          roadsDescription = context.getString(R.string.VIA_LIGHT_TRAFFIC_ROADS, viaRoads);
          break;
        default:
          roadsDescription = context.getString(R.string.VIA_ROADS, viaRoads);
          break;
      }
    }
    this.viaRoadsDescription = roadsDescription;
    this.trafficRequested = Boolean.valueOf(route.trafficRequested);
    // Two or more waypoints mark a multi-waypoint route; only then is the destination line built,
    // using the display name passed as true.
    this.multiWaypoint = Boolean.valueOf(route.waypoints.length >= 2);
    this.destinationText =
        multiWaypoint
            ? context.getString(
                R.string.DIRECTIONS_MULTI_WAYPOINT_DESTINATION_TO,
                destination.getDisplayName(true))
            : null;
    // Only NoticeType.BETA notices are requested; a null result leaves routeNotes null, and
    // appendSummary then skips it.
    CharSequence routeSummaryText =
        RouteNoticeFormatter.format(route, " ",
          new NoticeType[]{NoticeType.BETA});
    this.routeNotes = routeSummaryText != null ? routeSummaryText.toString() : null;
    // One RouteIconWrapper is added per leg whose icon LegIcons.create resolves to a drawable. A
    // leg with no icon proto uses RouteIcon.DEFAULT_INSTANCE, and a null drawable is skipped, so
    // the list can be shorter than the leg count.
    com.google.common.c.eh iconsBuilder = new com.google.common.c.eo<>();
    for (int legIndex = 0; legIndex < route.details.legs.size(); legIndex++) {
      RouteIcon legIcon = route.details.legs.get(legIndex).icon;
      if (legIcon == null) {
        legIcon = RouteIcon.DEFAULT_INSTANCE;
      }
      DrawableValue iconDrawable = LegIcons.create(legIcon, routeProvider, null);
      if (iconDrawable != null) {
        iconsBuilder.b(new RouteIconWrapper(iconDrawable));
      }
    }
    this.routeIcons = (com.google.common.c.en) iconsBuilder.a();

    // Parking info is shown only for DRIVE routes, and only when the difficulty is known or the
    // parsed ParkingInfo reports HAS_PARKING. Example: a DRIVE route with UNKNOWN difficulty and
    // no parkingProto gives hasParking 0, so all three parking fields become null.
    TravelMode travelMode = RouteTrafficUtil.getTravelMode(route);
    ParkingDifficulty parkingDifficulty = destination.parkingDifficulty;
    ParkingDifficulty unknownDifficulty = ParkingDifficulty.UNKNOWN_PARKING_DIFFICULTY;
    SerializableProto parkingProto = destination.parkingProto;
    com.google.ag.dp parser =
        (com.google.ag.dp) ParkingInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    ParkingInfo defaultParkingInfo = ParkingInfo.DEFAULT_INSTANCE;
    // A null parkingProto skips parsing; a missing parkingDetails or unmapped presence number
    // counts as no parking.
    ParkingInfo parkingInfo =
        (ParkingInfo) (parkingProto != null ? parkingProto.parseValue(parser, defaultParkingInfo) : null);
    int hasParking;
    if (parkingInfo != null) {
      ParkingDetails parkingDetails = parkingInfo.parkingDetails;
      ParkingPresence presence =
          ParkingPresence.forNumber(
              (parkingDetails == null ? ParkingDetails.DEFAULT_INSTANCE : parkingDetails).parkingPresence);
      hasParking =
          (presence == null ? ParkingPresence.UNKNOWN_PARKING_PRESENCE : presence)
                  == ParkingPresence.HAS_PARKING
              ? 1
              : 0;
    } else {
      hasParking = 0;
    }
    if (travelMode != TravelMode.DRIVE || parkingDifficulty == unknownDifficulty && hasParking == 0) {
      this.parkingSummary = null;
      this.parkingNote = null;
      this.parkingLoggingParams = null;
    } else {
      ParkingPresence parkingPresence = ParkingUtils.getParkingPresence(destination);
      // ParkingSummaryFactory may still return null, in which case the note and logging params are
      // cleared too.
      this.parkingSummary =
          ParkingSummaryFactory.create(
              context.getResources(), parkingPresence, destination.parkingDifficulty);
      if (parkingSummary != null) {
        // Logging params are built from the destination's eventId and ved; when both are empty and
        // no client leaf element is set, an error is reported but the params are still kept.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.serverEi =
            !com.google.common.a.bf.a(destination.eventId)
                ? com.google.common.a.bf.b(destination.eventId)
                : null;
        paramsBuilder.serverVed =
            !com.google.common.a.bf.a(destination.ved)
                ? com.google.common.a.bf.b(destination.ved)
                : null;
        paramsBuilder.visualElement = VisualElementType.ROUTE_PARKING_INFO;
        Ue3LoggingParams parkingParams = paramsBuilder.build();
        if (com.google.common.a.bf.a(parkingParams.serverEi)
            && com.google.common.a.bf.a(parkingParams.serverVed)
            && parkingParams.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.parkingLoggingParams = parkingParams;
        this.parkingNote = parkingSummary.getNote();
      } else {
        this.parkingNote = null;
        this.parkingLoggingParams = null;
      }
    }

    // Disruptions are read only when trafficInfo has no traffic summary; otherwise warnings is
    // null and all disruption fields stay null.
    TrafficInfo trafficInfoForWarnings = route.details.trafficInfo;
    List warnings;
    if (!Boolean.valueOf(
        (trafficInfoForWarnings == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfoForWarnings)
            .hasTrafficSummary)) {
      TrafficInfo trafficInfoWithWarnings = route.details.trafficInfo;
      warnings =
          (trafficInfoWithWarnings == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfoWithWarnings)
              .disruptions;
    } else {
      warnings = null;
    }
    DrawableValue warningIcon;
    if (warnings == null) {
      this.disruptionText = null;
      this.moreDisruptionsText = null;
      warningIcon = null;
    } else {
      // The headline is the first notice's title, or its description when the title is empty; an
      // empty list gives null.
      this.disruptionText =
          warnings != null
              ? !warnings.isEmpty()
                  ? !((TrafficNotice) warnings.get(0)).title.isEmpty()
                      ? ((TrafficNotice) warnings.get(0)).title
                      : ((TrafficNotice) warnings.get(0)).description
                  : null
              : null;
      // Counts the notices beyond the first. Example: three disruptions give 2 and a plural "more"
      // string; one disruption gives 0 and null.
      int warningsContent = warnings.size() - 1;
      this.moreDisruptionsText =
          warningsContent > 0
              ? context
                  .getResources()
                  .getQuantityString(
                      R.plurals.DIRECTIONS_MORE_TRAFFIC_DISRUPTIONS,
                      warningsContent,
                      Integer.valueOf(warningsContent))
              : null;
      ViewCallback disruptionIconCallback = this.disruptionIconCallback;
      if (warnings != null) {
        if (warnings.isEmpty()) {
          warningIcon = null;
        } else if (routeProvider != null) {
          RouteIcon noticeIcon = ((TrafficNotice) warnings.get(0)).icon;
          if (noticeIcon == null) {
            noticeIcon = RouteIcon.DEFAULT_INSTANCE;
          }
          IconFormat iconFormat = IconFormat.SVG;
          String defaultIconUrl =
              IconMapper.getIconUrl(noticeIcon, iconFormat, IconContext.CONTEXT_DEFAULT);
          String darkIconUrl =
              IconMapper.getIconUrl(noticeIcon, iconFormat, IconContext.CONTEXT_DARK_BACKGROUND);
          com.google.common.a.be iconUrls = new com.google.common.a.be<>(defaultIconUrl, darkIconUrl);
          warningIcon =
              ThemedIcons.create(
                  (String) iconUrls.a, (String) iconUrls.b, routeProvider, disruptionIconCallback);
        } else {
          warningIcon = null;
        }
      } else {
        warningIcon = null;
      }
    }
    this.disruptionIcon = warningIcon;

    int icsCount = IcsCount.forNumber(config.getDirectionsPageParameters().icsCount);
    DrawableValue trendIcon;
    // The traffic trend is only resolved for the THREE_ICS and FOUR_ICS modes.
    resolveTrend: {
      // An icsCount of 0 is replaced by IcsCount.DEFAULT_VALUE before both comparisons.
      if ((icsCount == 0 ? IcsCount.DEFAULT_VALUE : icsCount) != IcsCount.THREE_ICS) {
        int icsCountAgain = IcsCount.forNumber(config.getDirectionsPageParameters().icsCount);
        if ((icsCountAgain == 0 ? IcsCount.DEFAULT_VALUE : icsCountAgain) != IcsCount.FOUR_ICS) {
          this.trafficTrendLoggingParams = null;
          trendIcon = null;
          break resolveTrend;
        }
      }
      TrafficInfo trafficInfoForTrend = route.details.trafficInfo;
      // The trend is used only when bit 4 of trafficInfo's presenceBits is set; otherwise its
      // logging params and icon are null.
      if (((trafficInfoForTrend == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfoForTrend).presenceBits & 4)
          == 4) {
        TrafficInfo trafficInfoWithTrend = route.details.trafficInfo;
        TrafficNotice trend =
            (trafficInfoWithTrend == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfoWithTrend)
                .trafficTrend;
        if (trend == null) {
          trend = TrafficNotice.DEFAULT_INSTANCE;
        }
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        // The event id and ved come from the trend's VisualElementInfo when detailsCase is 28;
        // otherwise they come from the default instance's fields.
        paramsBuilder.serverEi =
            (trend.detailsCase == 28
                    ? (VisualElementInfo) trend.details
                    : VisualElementInfo.DEFAULT_INSTANCE)
                .eventId;
        paramsBuilder.serverVed =
            (trend.detailsCase == 28
                    ? (VisualElementInfo) trend.details
                    : VisualElementInfo.DEFAULT_INSTANCE)
                .ved;
        Ue3LoggingParams trendParams = paramsBuilder.build();
        if (com.google.common.a.bf.a(trendParams.serverEi)
            && com.google.common.a.bf.a(trendParams.serverVed)
            && trendParams.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.trafficTrendLoggingParams = trendParams;
        ViewCallback trendIconCallback = trafficTrendIconCallback;
        ColorValue trafficColor = this.trafficColor;
        if (trend != null) {
          NoticeType noticeType = NoticeType.forNumber(trend.type);
          // Only a TRAFFIC_TREND notice with a mapped URL gets an icon; an icon returned directly
          // is tinted here with trafficColor, just as TrendIconListener tints a late delivery.
          if ((noticeType == null ? NoticeType.UNKNOWN : noticeType) == NoticeType.TRAFFIC_TREND) {
            String trendIconUrl = NoticeIconMapper.getIconUrl(trend, false);
            if (trendIconUrl != null) {
              DrawableValue loadedIcon =
                  routeProvider.loadIcon(trendIconUrl, PictureOptions.DEFAULT, trendIconCallback);
              trendIcon = loadedIcon != null ? ResourceValues.tinted(loadedIcon, trafficColor) : null;
            } else {
              trendIcon = null;
            }
          } else {
            trendIcon = null;
          }
        } else {
          trendIcon = null;
        }
      } else {
        this.trafficTrendLoggingParams = null;
        trendIcon = null;
      }
    }
    this.trafficTrendIcon = trendIcon;
    this.transitSummary = transitSummary;
    // Accessibility is the inverse of whether the transit summary is enabled.
    this.accessible = !transitSummary.isEnabled();
    this.action = null;
  }

  /**
   * Renders traffic text for the card. Without a traffic summary it returns an empty string when
   * traffic was not requested, or NO_TRAFFIC_DATA when it was. With a summary, primary=true
   * renders detailText and falls back to summaryText if the result is empty; primary=false renders
   * summaryText only.
   */
  private static CharSequence buildTrafficText(Context context, IconLoader routeProvider,
                               Route route, boolean primary) {
    FormattedTextOptions options = new FormattedTextOptions();
    options.resources = context.getResources();
    options.iconLoader = routeProvider;
    // Icon size of 14dp, as a TypedValue complex dimension.
    options.iconSize =
        TypedValue.complexToDimensionPixelSize(
            new DimensionValue(
                    !com.google.common.o.a_2.a(14.0)
                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 3585)
                .value,
            context.getResources().getDisplayMetrics());
    FormattedTextRenderer trafficTextFormatter = new FormattedTextRenderer(options);
    TrafficInfo trafficInfo = route.details.trafficInfo;
    CharSequence text;
    if (!Boolean.valueOf((trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).hasTrafficSummary)) {
      if (!Boolean.valueOf(route.trafficRequested)) {
        text = "";
      } else {
        text = context.getString(R.string.NO_TRAFFIC_DATA);
      }
    } else {
      TrafficNotice notice = route.details.primaryNotice;
      if (notice == null) {
        notice = TrafficNotice.DEFAULT_INSTANCE;
      }
      text = "";
      if (primary) {
        text = trafficTextFormatter.render(notice.detailText);
      }
      if (text.length() == 0) {
        text = trafficTextFormatter.render(notice.summaryText);
      }
    }
    return text;
  }

  @Override 
  @Nullable
  public final String getDepartureText() {
    return viaRoadsClause;
  }

  @Override 
  public final Boolean isSelected() {
    return !TextUtils.isEmpty(viaRoadsClause);
  }

  @Override 
  @Nullable
  public final String getArrivalText() {
    return arrivalText;
  }

  @Override 
  public final Boolean isExpanded() {
    // arrivalText is set to null in the constructor and is final, so this returns false.
    return !TextUtils.isEmpty(arrivalText);
  }

  @Override 
  @Nullable
  public final TextModel getAction() {
    return null;
  }

  @Override 
  public final Boolean isVisible() {
    return trafficVisible;
  }

  @Override 
  public final CharSequence getSummary() {
    return summaryText;
  }

  @Override 
  public final CharSequence getDetails() {
    return detailsText;
  }

  /**
   * True only when the rendered summary is non-empty. For example, a route without a traffic
   * summary or a traffic request gives an empty string, so this is false.
   */
  @Override 
  public final Boolean isEnabled() {
    return summaryText.length() > 0;
  }

  @Override 
  public final ColorValue getIconSpec() {
    return trafficColor;
  }

  @Override 
  @Nullable
  public final String getLabel() {
    return label;
  }

  @Override 
  @Nullable
  public final String getSubLabel() {
    return destinationText;
  }

  @Override 
  public final Boolean isHighlighted() {
    return highlighted;
  }

  @Override 
  public final Boolean isAccessible() {
    return accessible;
  }

  @Override 
  public final Boolean isWalkingOnly() {
    return walkingOnly;
  }

  @Override 
  public final Boolean isLoading() {
    // True when at least one leg icon resolved in the constructor.
    return !routeIcons.isEmpty();
  }

  @Override 
  public final List<DirectionsIconItem> getSteps() {
    return routeIcons;
  }

  @Override 
  public final Boolean isCollapsible() {
    // Can turn from false to true after TrendIconListener stores a late-loaded icon.
    return trafficTrendIcon != null;
  }

  @Override 
  @Nullable
  public final DrawableValue getStartIcon() {
    return trafficTrendIcon;
  }

  @Override 
  @Nullable
  public final String getStartIconText() {
    return disruptionText;
  }

  @Override 
  @Nullable
  public final DrawableValue getEndIcon() {
    return disruptionIcon;
  }

  @Override 
  @Nullable
  public final String getEndIconText() {
    return moreDisruptionsText;
  }

  @Override 
  public final Boolean isSeparatorVisible() {
    return parkingSummary != null;
  }

  @Override 
  public final ParkingDifficulty getTravelModeProto() {
    ParkingSummary summary = parkingSummary;
    // Falls back to UNKNOWN_PARKING_DIFFICULTY when no parking summary was built.
    return summary != null ? summary.getDifficulty() : ParkingDifficulty.UNKNOWN_PARKING_DIFFICULTY;
  }

  @Override
  @Nullable
  public final String getOriginName() {
    // The parking title is offered only when the card has no leg icons; otherwise the result is
    // null even if parking data exists.
    if (routeIcons.isEmpty()) {
      ParkingSummary summary = parkingSummary;
      if (summary != null) {
        return summary.getTitle();
      }
    }
    return null;
  }

  @Override 
  @Nullable
  public final Ue3LoggingParams getOriginLocation() {
    return parkingLoggingParams;
  }

  @Override 
  @Nullable
  public final Ue3LoggingParams getDestinationLocation() {
    return trafficTrendLoggingParams;
  }

  @Override 
  public final DirectionsSummaryModel getTransitSummary() {
    return transitSummary;
  }

  /**
   * Appends each non-empty part in a fixed order: inherited title and subtitle, via-roads
   * description, label, fallback text, traffic summary, route notes, first disruption, then
   * parking note. Each appended part sets useLongPause on the builder.
   */
  protected void appendSummary(AccessibleTextBuilder accessibilityTextBuilder) {
    if (title != null && title.length() != 0) {
      accessibilityTextBuilder.append(title);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (subtitle != null && subtitle.length() != 0) {
      accessibilityTextBuilder.append(subtitle);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (viaRoadsDescription != null && viaRoadsDescription.length() != 0) {
      accessibilityTextBuilder.append(viaRoadsDescription);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (label != null && label.length() != 0) {
      accessibilityTextBuilder.append(label);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (fallbackText != null && fallbackText.length() != 0) {
      accessibilityTextBuilder.append(fallbackText);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (summaryText != null && summaryText.length() != 0) {
      accessibilityTextBuilder.append(summaryText);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (routeNotes != null && routeNotes.length() != 0) {
      accessibilityTextBuilder.append(routeNotes);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (disruptionText != null && disruptionText.length() != 0) {
      accessibilityTextBuilder.append(disruptionText);
      accessibilityTextBuilder.useLongPause = true;
    }
    if (parkingNote != null && parkingNote.length() != 0) {
      accessibilityTextBuilder.append(parkingNote);
      accessibilityTextBuilder.useLongPause = true;
    }
  }

  @Override 
  public final Boolean isFerryAllowed() {
    // Returns the route's trafficRequested flag captured at construction.
    return trafficRequested;
  }

  @Override 
  public final Boolean isTollsAllowed() {
    // Returns whether the route had two or more waypoints.
    return multiWaypoint;
  }

  @Override 
  @Nullable
  public final CharSequence getContentDescription() {
    // Built once from appendSummary and cached; later changes to fields such as trafficTrendIcon
    // do not refresh it unless the cache is cleared.
    if (contentDescription == null) {
      AccessibleTextBuilder stringBuilder = new AccessibleTextBuilder(context);
      appendSummary(stringBuilder);
      contentDescription = stringBuilder.toString();
    }
    return contentDescription;
  }

  @Override 
  public final boolean isExpandable() {
    return false;
  }
}
