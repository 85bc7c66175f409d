/*
 * Adapts one route of a Trip into what a commute immersive route card displays. The constructor
 * does nearly all the work once: it selects the route in the trip's route data, then precomputes
 * the route label, traffic text, traffic-colored duration, trend icon, logging params, via-roads
 * clause, leg icons and any vehicle restriction. Most getters therefore just return stored values.
 * The trend icon can arrive later through RouteUpdateListener, which rewrites trendIcon. Click
 * handlers forward the trip and routeIndex to the directions and navigation services, and the
 * popup menu's listeners reach back into this object's public fields.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.avoidance.RestrictionInfo;
import com.google.android.apps.gmm.directions.avoidance.RestrictionInfoFactory;
import com.google.android.apps.gmm.directions.avoidance.TransitLineItem;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateLabels;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabAdapterModel;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteOption;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.steps.text.StepDecorator;
import com.google.android.apps.gmm.map.steps.text.StepDecoratorOptions;
import com.google.android.apps.gmm.map.steps.text.StepIcons;
import com.google.android.apps.gmm.navigation.ui.api.NavigationSource;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.offline.icons.OfflineIcons;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.shared.runtime.IconFetchMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.text.DurationTexts;
import com.google.android.apps.gmm.shared.util.text.FormattedString;
import com.google.android.apps.gmm.shared.util.text.FormattedText;
import com.google.android.apps.gmm.shared.util.text.SpanSet;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.ViewMode2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.TrendType;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.RouteAnnotations;
import com.google.maps.routing2.RestrictionProto;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.LicensePlateRestriction;
import com.google.maps.routing2.CountKind;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Immersive-specific implementation of {@link RouteCardModel}. */
public final class RouteCardImpl implements RouteCardModel {

  /**
   * Public so HideRegularRoutesClickListener can find the content view for its Snackbar; also used
   * here for strings and resources.
   */
  public final Activity activity;

  private final dagger.Lazy<DirectionsApi> directionsProvider;

  private final dagger.Lazy<NavigationUiController> navigationProvider;

  private final TimeAgoFormatter durationFormatter;

  /**
   * Public because the hide and undo listeners read it to change the regular-routes setting.
   */
  public final dagger.Lazy<PersonalPlacesProvider> personalPlacesManager;

  private final ActionPopupMenuFactory dialogFactory;

  public final ViewFactory viewFactory;

  /**
   * The whole trip, handed unchanged, together with routeIndex, to navigation and departure
   * scheduling.
   */
  private final Trip routes;

  /**
   * Position of this card's route within the trip's routes array; also the value reported to the
   * selection callback.
   */
  public final int routeIndex;

  /**
   * The route at routeIndex; RouteUpdateListener reads it to choose the tint for a late trend
   * icon.
   */
  public final RouteOption route;

  /**
   * Created in the field initializer, so it already exists when the constructor passes it to
   * loadIcon as the trend icon callback.
   */
  private final ViewCallback routeUpdateListener = new RouteUpdateListener(this);

  /**
   * Public for HelpClickListener, which takes the launcher, account, suggestions and activity from
   * it.
   */
  public final HelpContext helpContext;

  /**
   * Departure time in milliseconds. It is converted to whole seconds for the time-ago texts and
   * passed unconverted to scheduleDeparture.
   */
  private final long departureTimeMillis;

  /**
   * When null, a route tap has no effect beyond returning the default holder.
   */
  @Nullable
  private final RouteSelectedListener callback;

  /**
   * Display strings.
   */
  private final CharSequence usualRouteName;

  /**
   * Bold, traffic-colored duration text, returned by getDelayText.
   */
  private final CharSequence durationText;

  @Nullable
  private final CharSequence trafficText;

  @Nullable
  private final CharSequence viaRoadsText;

  /**
   * Public and mutable because RouteUpdateListener replaces it. It is null when the route has no
   * traffic trend or no icon was returned yet.
   */
  @Nullable
  public DrawableValue trendIcon;

  private final Ue3LoggingParams loggingParams;

  private final List<DirectionsIconModel> routeLegs;

  /**
   * Null unless the route annotations carry a restriction; isVehicleRestrictionVisible requires it
   * to be non-null.
   */
  @Nullable
  private final RestrictionInfo restrictionInfo;

  /**
   * Public and mutable; besides being returned by isEnabled, it also gates
   * isVehicleRestrictionVisible.
   */
  public boolean enabled;

  /**
   * Not set in the constructor, so it stays false until outside code assigns it.
   */
  public boolean selected;

  private final boolean moreInfoShown;

  public RouteCardImpl(
      Activity activity,
      ViewFactory viewFactory,
      OverlayManager lineDisplayHelper,
      dagger.Lazy<DirectionsApi> directionsProvider,
      dagger.Lazy<NavigationUiController> navigationProvider,
      TimeAgoFormatter durationFormatter,
      ActionPopupMenuFactory dialogFactory,
      dagger.Lazy<PersonalPlacesProvider> personalPlacesManager,
      HelpContext helpContext,
      RestrictionInfoFactory restrictionInfoFactory,
      Trip routes,
      int routeIndex,
      @Nullable RouteSelectedListener callback,
      boolean enabled,
      boolean moreInfoShown,
      long departureTimeMillis) {

    this.activity = activity;
    this.viewFactory = viewFactory;
    this.routes = routes;
    this.directionsProvider = directionsProvider;
    this.navigationProvider = navigationProvider;
    this.durationFormatter = durationFormatter;
    RouteData routeData = routes.routeData;
    // Only an index inside the routes array selects a route. Selecting changes the trip's own
    // RouteData, not a copy held by this card.
    if (routeIndex >= 0 && routeData.routes.length > routeIndex) {
      routeData.selectRoute(routeIndex);
      this.route = routeData.routes[routeIndex];
    } else {
      this.route = null;
    }
    this.routeIndex = routeIndex;
    this.callback = callback;
    this.departureTimeMillis = departureTimeMillis;
    this.enabled = enabled;
    this.moreInfoShown = moreInfoShown;
    this.dialogFactory = dialogFactory;
    this.personalPlacesManager = personalPlacesManager;
    this.helpContext = helpContext;

    // Label precedence: the USUAL flag wins, then index 0 means the recommended route, and any
    // other index is an alternate. For example, index 2 without the flag gives the alternate-route
    // string.
    usualRouteName =
        RouteOption.isFlagSet(route.tripInfo.flags, CountKind.USUAL)
            ? activity.getString(R.string.COMMUTE_IMMERSIVE_YOUR_USUAL_ROUTE)
            : routeIndex == 0
                ? activity.getString(R.string.COMMUTE_IMMERSIVE_RECOMMENDED_ROUTE)
                : activity.getString(R.string.COMMUTE_IMMERSIVE_ALTERNATE_ROUTE);

    // A mode number of 0 is replaced by OPTION_ONE, so only an explicit OPTION_THREE takes the
    // no-traffic branch below.
    int mode = ViewMode2.forNumber(routes.routeData.current.mode);
    mode = mode == 0 ? ViewMode2.OPTION_ONE : mode;
    // 14dp, encoded as a complex dimension value.
    int trafficTextSizePx = TypedValue.complexToDimensionPixelSize(
        new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3585).value,
        activity.getResources().getDisplayMetrics());

    final CharSequence coloredTrafficDescription;
    // Both branches size their icons with trafficTextSizePx, so the icons match the traffic text
    // height.
    if (mode != ViewMode2.OPTION_THREE) {
      // Decorated traffic summary text of the route.
      StepDecoratorOptions options = new StepDecoratorOptions();
      options.resources = activity.getResources();
      options.iconLoader = lineDisplayHelper;
      options.iconSizePx = trafficTextSizePx;
      StepDecorator decorator = new StepDecorator(options);
      Coordinates trafficSummary = route.tripInfo.trafficSummary;
      // A missing traffic summary falls back to the default instance, so decorate receives that
      // instance's text instead of failing on null.
      coloredTrafficDescription = decorator.decorate(
          (trafficSummary == null ? Coordinates.DEFAULT_INSTANCE : trafficSummary).text);
    } else {
      // Show a grey icon followed by the "no traffic data" text.
      SpannableHelper helper = new SpannableHelper(activity.getResources());
      ColorValue2 iconColor = AndroidResource.cachedColor(R.color.qu_grey_600);
      Drawable trafficIcon =
          AndroidResource.tintedDrawableSrcIn(OfflineIcons.OFFLINE, iconColor).getDrawable(activity);
      float iconSizePx = trafficTextSizePx;
      // The icon span gets trafficTextSizePx for both size arguments and is carried on a
      // non-breaking space.
      Spannable textPrefix = SpannableHelper.createSpannable(
          new DrawableSpan(trafficIcon, iconSizePx, iconSizePx), "\u00A0");
      FormattedText noTrafficText =
          new FormattedString(helper, helper.resources.getString(R.string.NO_TRAFFIC_DATA));
      FormattedText prefixText = new FormattedText(helper, textPrefix);
      // prefixText is reused as an accumulator: each format result is extended and stored back as
      // its builder. The final result is the icon, a padding non-breaking space, then the
      // no-traffic message.
      SpannableStringBuilder paddedPrefix = prefixText.format("%s");
      paddedPrefix.append("\u00A0");
      prefixText.builder = paddedPrefix;
      SpannableStringBuilder combined = prefixText.format("%s");
      combined.append(noTrafficText.format("%s"));
      prefixText.builder = combined;
      coloredTrafficDescription = prefixText.format("%s");
    }

    SpannableHelper durationHelper = new SpannableHelper(activity.getResources());
    // A null details message is read as RouteDetails.DEFAULT_INSTANCE everywhere below, including
    // the via-roads check.
    RouteDetails details = route.tripInfo.details;
    int durationSeconds;
    // Uses the duration in traffic when it is present.
    if (((details == null ? RouteDetails.DEFAULT_INSTANCE : details).bitField0 & 0x100) != 256) {
      Category duration = (details == null ? RouteDetails.DEFAULT_INSTANCE : details).duration;
      durationSeconds = (duration == null ? Category.DEFAULT_INSTANCE : duration).seconds;
    } else {
      // Each nested message missing along this path falls back to its default instance, so a
      // missing value yields the default seconds rather than an exception.
      TrafficInfo trafficInfo =
          (details == null ? RouteDetails.DEFAULT_INSTANCE : details).trafficInfo;
      Category durationInTraffic =
          (trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).durationInTraffic;
      durationSeconds =
          (durationInTraffic == null ? Category.DEFAULT_INSTANCE : durationInTraffic).seconds;
    }
    String durationString =
        DurationTexts.format(activity.getResources(), durationSeconds, 2).toString();
    FormattedText durationFormatted = new FormattedText(durationHelper, durationString);
    // The same traffic color resource tints this duration and the trend icon, so both match for a
    // route.
    int colorRes = getRouteColor(route);
    SpanSet colorSpans = durationFormatted.spans;
    int color = durationFormatted.helper.resources.getColor(colorRes);
    // The span set is read, extended and written back. The duration gets the traffic color and,
    // through StyleSpan(1), bold style.
    colorSpans.spans.add(new ForegroundColorSpan(color));
    durationFormatted.spans = colorSpans;
    SpanSet styleSpans = durationFormatted.spans;
    styleSpans.spans.add(new StyleSpan(1));
    durationFormatted.spans = styleSpans;
    durationText = durationFormatted.format("%s");

    ViewCallback iconCallback = this.routeUpdateListener;
    RouteAnnotations trendAnnotations = route.tripInfo.annotations;
    Coordinates trend =
        (trendAnnotations == null ? RouteAnnotations.DEFAULT_INSTANCE : trendAnnotations).trend;
    // A missing trend becomes the default instance, whose type number then decides the branch
    // below.
    if (trend == null) {
      trend = Coordinates.DEFAULT_INSTANCE;
    }
    // A type number unknown to the enum maps to null and is treated as UNKNOWN, which yields no
    // icon.
    TrendType trendType = TrendType.forNumber(trend.type);
    DrawableValue icon;
    if ((trendType == null ? TrendType.UNKNOWN : trendType) == TrendType.TRAFFIC_TREND) {
      String iconUrl = StepIcons.getIconUrl(trend, false);
      if (iconUrl != null) {
        // RouteUpdateListener is passed as the callback. If loadIcon returns null here, trendIcon
        // stays null until that listener's onView stores a tinted icon.
        DrawableValue loadedIcon =
            lineDisplayHelper.loadIcon(iconUrl, IconFetchMode.DEFAULT, iconCallback);
        icon = loadedIcon != null
            ? AndroidResource.tintedDrawable(loadedIcon,
                AndroidResource.cachedColor(getRouteColor(route)))
            : null;
      } else {
        icon = null;
      }
    } else {
      icon = null;
    }
    trendIcon = icon;

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    TripInfoProto tripInfo = route.tripInfo;
    paramsBuilder.serverEi = tripInfo.serverEi;
    paramsBuilder.serverVed = tripInfo.serverVed;
    Ue3LoggingParams params = paramsBuilder.build();
    // This check only logs a message; the params are stored and returned by getLoggingParams
    // either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    loggingParams = params;

    String viaRoads;
    // An empty via-roads string yields null rather than an empty clause.
    if (!(details == null ? RouteDetails.DEFAULT_INSTANCE : details).viaRoads.isEmpty()) {
      viaRoads = activity.getString(R.string.VIA_ROADS_CLAUSE,
          (details == null ? RouteDetails.DEFAULT_INSTANCE : details).viaRoads);
    } else {
      viaRoads = null;
    }
    viaRoadsText = viaRoads;

    // A missing leg stops construction with NullPointerException, so a card is never built without
    // its leg icons.
    Route leg = routes.findLegById(routeIndex, activity);
    if (leg == null) {
      throw new NullPointerException();
    }
    // Leg icon models are built once here, with lineDisplayHelper as the icon source; getRouteLegs
    // returns this same list.
    routeLegs = TransitLineItem.createItems(lineDisplayHelper,
        leg.legs, null);

    RouteAnnotations annotations = route.tripInfo.annotations;
    // Bit 8 of the annotations' bitField0 decides whether a RestrictionInfo is built. Otherwise
    // restrictionInfo stays null, and isVehicleRestrictionVisible returns false.
    if (((annotations == null ? RouteAnnotations.DEFAULT_INSTANCE : annotations).bitField0 & 8)
        == 8) {
      RestrictionProto restriction =
          (annotations == null ? RouteAnnotations.DEFAULT_INSTANCE : annotations).restriction;
      restrictionInfo = restrictionInfoFactory.create(
          restriction == null ? RestrictionProto.DEFAULT_INSTANCE : restriction,
          false);
    } else {
      restrictionInfo = null;
    }

    // Assigned last, from whichever traffic branch ran above.
    trafficText = coloredTrafficDescription;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  public Boolean isMoreInfoShown() {
    return moreInfoShown;
  }

  @Override
  public Boolean isUsualRoute() {
    // Recomputed from the route flags on every call, using the same test that chose
    // usualRouteName.
    return RouteOption.isFlagSet(route.tripInfo.flags, CountKind.USUAL);
  }

  @Override
  public CharSequence getUsualRouteName() {
    return usualRouteName;
  }

  @Override
  public CharSequence getRouteDescription() {
    // Joins the route label, a spaced bullet and the location-history explanation into one
    // sequence.
    return TextUtils.concat(usualRouteName, "  \u2022  ",
        activity.getString(R.string.COMMUTE_IMMERSIVE_REGULAR_ROUTES_BASED_ON_LOCATION_HISTORY));
  }

  @Override
  public CharSequence getDurationText() {
    // Converts the departure time to whole seconds before time-ago formatting; for example, 90500
    // ms becomes 90 s.
    return durationFormatter.formatTimeAgo(TimeUnit.MILLISECONDS.toSeconds(departureTimeMillis));
  }

  @Override
  public CharSequence getDistanceText() {
    // Uses the same departure seconds as getDurationText, passed to the formatter's description
    // variant.
    return durationFormatter.formatTimeAgoDescription(
        TimeUnit.MILLISECONDS.toSeconds(departureTimeMillis));
  }

  @Override
  public CharSequence getDelayText() {
    // Returns the precomputed traffic-colored duration; no delay is computed here.
    return durationText;
  }

  @Override
  @Nullable
  public CharSequence getViaRoadsText() {
    return viaRoadsText;
  }

  @Override
  @Nullable
  public DrawableValue getTrendIcon() {
    return trendIcon;
  }

  @Override
  @Nullable
  public CharSequence getTrafficText() {
    return trafficText;
  }

  @Override
  public DefaultInstanceHolder onRouteTapped() {
    if (callback != null) {
      callback.onRouteSelected(routeIndex);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onNavigateClick() {
    // Navigation receives the whole trip plus the index, not only this card's route.
    navigationProvider
        .get()
        .startNavigation(routes, routeIndex, NavigationSource.COMMUTE_IMMERSIVE);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onStartTimeClick() {
    directionsProvider.get().scheduleDeparture(routes, routeIndex, departureTimeMillis);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder bindView(View view) {
    // Each call creates and shows a new popup menu for the given view, holding two actions: hiding
    // regular routes and opening help.
    ActionPopupMenu menu = dialogFactory.create(view);
    Context context = activity;
    ActionButtonModel[] items = new ActionButtonModel[2];

    ActionButtonBuilder hideRoutesBuilder = new ActionButtonBuilder();
    hideRoutesBuilder.title = context.getString(R.string.COMMUTE_IMMERSIVE_DONT_SHOW_REGULAR_ROUTES);
    ParamsBuilder2 hideRoutesParamsBuilder = Ue3LoggingParams.builder();
    // Each menu action gets its own client logging element instead of server ids.
    hideRoutesParamsBuilder.clientLeafVe = aq.iI;
    Ue3LoggingParams hideRoutesParams = hideRoutesParamsBuilder.build();
    if (bf.a(hideRoutesParams.serverEi) && bf.a(hideRoutesParams.serverVed)
        && hideRoutesParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    hideRoutesBuilder.loggingParams = hideRoutesParams;
    // The listener keeps this card and reaches personalPlacesManager and activity only when
    // clicked.
    hideRoutesBuilder.onClickListener = new HideRegularRoutesClickListener(this);
    items[0] = new ActionButtonModel(hideRoutesBuilder);

    ActionButtonBuilder aboutBuilder = new ActionButtonBuilder();
    aboutBuilder.title = context.getString(R.string.COMMUTE_IMMERSIVE_ABOUT_REGULAR_ROUTES);
    ParamsBuilder2 aboutParamsBuilder = Ue3LoggingParams.builder();
    aboutParamsBuilder.clientLeafVe = aq.iH;
    Ue3LoggingParams aboutParams = aboutParamsBuilder.build();
    if (bf.a(aboutParams.serverEi) && bf.a(aboutParams.serverVed)
        && aboutParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    aboutBuilder.loggingParams = aboutParams;
    aboutBuilder.onClickListener = new HelpClickListener(this);
    items[1] = new ActionButtonModel(aboutBuilder);

    menu.setItems(Arrays.asList(items));
    menu.show();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  public List<DirectionsIconModel> getRouteLegs() {
    return routeLegs;
  }

  /** Returns the traffic color resource for the given route. */
  static int getRouteColor(RouteOption route) {
    // Maps the route's traffic level to a color resource. RouteUpdateListener calls it too, so
    // late trend icons get the same tint.
    return TransitDisplays.getTrafficColorRes(
            TransitDisplays.getTrafficLevel(route), 0, false);
  }

  @Override
  public Boolean isVehicleRestrictionVisible() {
    // All three conditions must hold: a screen taller than 640dp, an enabled card and a
    // restriction. A 640dp screen hides it; a 641dp screen shows it when the rest holds.
    return activity.getResources().getConfiguration().screenHeightDp > 640 && enabled
        && restrictionInfo != null;
  }

  @Override
  @Nullable
  public DirectionsTabAdapterModel getVehicleRestriction() {
    // Returns the RestrictionInfo as the tab adapter model; it is null when the route has no
    // restriction.
    return restrictionInfo;
  }

  @Override
  public Boolean hasLicensePlateRestriction() {
    LicensePlateRestriction currentRestriction =
        LicensePlateRestriction.forNumber(route.tripInfo.licensePlateRestriction);
    // Numbers unknown to the enum, UNKNOWN_LICENSE_PLATE_RESTRICTION and NONE all count as no
    // restriction.
    return currentRestriction != null
        && currentRestriction != LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION
        && currentRestriction != LicensePlateRestriction.NONE;
  }

  @Override
  public CharSequence getLicensePlateText() {
    LicensePlateRestriction currentRestriction =
        LicensePlateRestriction.forNumber(route.tripInfo.licensePlateRestriction);

    // An unknown number is normalized to UNKNOWN_LICENSE_PLATE_RESTRICTION before the label
    // lookup.
    if (currentRestriction == null) {
      currentRestriction = LicensePlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
    }

    CharSequence licensePlateText = LicensePlateLabels.restrictionLabel(activity,
        currentRestriction,
        R.string.ODD_PLATE_DAY, R.string.EVEN_PLATE_DAY,
        R.string.RODIZIO_ODELAY_WARNING_RODIZIO_TITLE);

    // When the lookup produces no label, the usual-route label is returned instead.
    return licensePlateText == null ? usualRouteName : licensePlateText;
  }
}
