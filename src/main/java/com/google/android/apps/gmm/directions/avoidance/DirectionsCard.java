/*
 * Backs one step card in a route's step list. Static builders turn a RouteStep into texts, two
 * icons and notice rows, then pass them to DirectionsCardFactory, which calls the constructor. The
 * card answers the RouteSummaryModel getters from those values, and the public expanded flag picks
 * the icon and shapes lane guidance. Once setRouteData attaches an imagery place, isSelected is
 * true, getLabel3 returns an image and getBackground opens that place through StreetViewEntry.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIconProvider;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsMenuModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.guidednav.data.source.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.data.source.GuidedNavTextSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.RouteDetails;
import com.google.au.proto.PixelSize;
import com.google.au.proto.PlaceEntity2;

import java.util.List;

/**
 * Model for a card in the route steps UI.
 */
public final class DirectionsCard implements RouteSummaryModel {

  private final List<DirectionsEntryModel> steps;

  /**
   * Null means not clickable; isClickable and onClick both test it.
   */
  @f.a.a_2
  private final Runnable onClickAction;

  private final CharSequence primaryText;

  @f.a.a_2
  private final CharSequence secondaryText;

  /**
   * Holds the step distance text from createCardWithGuidance, or null; getSubtitle wraps it in a
   * string resource.
   */
  @f.a.a_2
  private final CharSequence summaryText;

  /**
   * For turn icons, the collapsed icon is tinted grey and the expanded one white; getIcon picks
   * between them by expanded.
   */
  private final DrawableValue collapsedIcon;

  private final DrawableValue expandedIcon;

  private final ServerParameters configParams;

  private final dagger.b_2<StreetViewEntry> streetViewEntry;

  private final RouteStep routeStep;

  private final Ue3LoggingParams ue3LoggingParams;

  @f.a.a_2
  private final GuidedNavTextSource guidenNavState;

  @f.a.a_2
  private final GuidedNavLaneSource guidedNavView;

  @f.a.a_2
  private final RouteDetails transitLineItem;

  @f.a.a_2
  private final String clickEi;

  @f.a.a_2
  private final String clickVed;

  private final Resources resources;

  /**
   * Set only by setRouteData, and only when imagery viewing is enabled; the three image fields
   * change together.
   */
  private boolean imageAvailable;

  @f.a.a_2
  private ImageModel imageModel;

  @f.a.a_2
  private PlaceEntity2 imageSrcPlace;

  /**
   * Public and non-final, so getIcon and getGuidedNavView read whatever value it holds at call
   * time.
   */
  public Boolean expanded;

  DirectionsCard(Resources resources, dagger.b_2<StreetViewEntry> streetViewEntry, RouteStep routeStep,
      @f.a.a_2 String clickEi, @f.a.a_2 String clickVed, CharSequence primaryText,
      @f.a.a_2 CharSequence secondaryText, @f.a.a_2 CharSequence summaryText,
      DrawableValue collapsedIcon, DrawableValue expandedIcon, List<DirectionsEntryModel> facts,
      boolean isExpanded, @f.a.a_2 Runnable onClickAction,
      @f.a.a_2 GuidedNavTextSource guidenNavState,
      @f.a.a_2 GuidedNavLaneSource guidedNavView, ServerParameters params) {
    this.resources = resources;
    this.routeStep = routeStep;
    this.clickEi = clickEi;
    this.clickVed = clickVed;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.summaryText = summaryText;
    this.collapsedIcon = collapsedIcon;
    this.expandedIcon = expandedIcon;
    this.steps = facts;
    this.expanded = Boolean.valueOf(isExpanded);
    this.onClickAction = onClickAction;
    this.guidenNavState = guidenNavState;
    this.guidedNavView = guidedNavView;
    this.streetViewEntry = streetViewEntry;
    this.configParams = params;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = clickEi;
    builder.serverVed = clickVed;
    builder.clientLeafVe = EventCode.DIRECTIONS_STEP;
    Ue3LoggingParams p = builder.build();
    // Logs without throwing when both server ids pass bf.a and no leaf event code is set; the
    // params are stored either way.
    if (bf.a(p.serverEi) && bf.a(p.serverVed) && p.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3LoggingParams = p;
    this.transitLineItem = routeStep.routeDetails;
    this.imageAvailable = false;
    this.imageModel = null;
    this.imageSrcPlace = null;
  }

  /**
   * Same as createCardWithGuidance but with no guided navigation sources, so getGuidedNavView
   * returns null for these cards.
   */
  public static DirectionsCard createCard(Context context, DirectionsCardFactory cardFactory,
      RouteStep step, @f.a.a_2 String clickEi, DistanceFormatter distanceFmt,
      DistanceUnit displayUnits, OverlayManager manager, boolean isExpanded,
      @f.a.a_2 Runnable onClickAction, boolean condensed) {
    return createCardWithGuidance(context, cardFactory, step, clickEi, distanceFmt, displayUnits,
        manager, isExpanded, onClickAction, null, null, condensed);
  }

  public static DirectionsCard createCardWithGuidance(Context context, DirectionsCardFactory cardFactory,
      RouteStep step, @f.a.a_2 String clickEi, DistanceFormatter distanceFmt,
      DistanceUnit displayUnits, OverlayManager manager, boolean isExpanded,
      @f.a.a_2 Runnable onClickAction, @f.a.a_2 GuidedNavTextSource n,
      @f.a.a_2 GuidedNavLaneSource g, boolean condensed) {
    // The step's own distance text wins. Otherwise a positive distanceMeters is rounded and
    // formatted, zero or negative gives null, and a null rounding gives an empty string. For
    // example, distanceMeters 0 with no text gives null, so the card has no title and getSubtitle
    // returns null.
    String overrideDistance = step.distanceText;
    if (overrideDistance == null) {
      int numMeters = step.distanceMeters;
      if (numMeters <= 0) {
        overrideDistance = null;
      } else {
        RoundedDistance2 rounded = distanceFmt.roundDistance(numMeters, displayUnits, true);
        if (rounded == null) {
          overrideDistance = "";
        } else {
          overrideDistance = distanceFmt.format(rounded, true, null, null).toString();
        }
      }
    }
    // false gives the grey collapsed icon and true the white expanded one, unless the step has an
    // icon URL, which is loaded with the same arguments for both.
    DrawableValue collapsedIcon = createIcon(step, manager, false);
    DrawableValue expandedIcon = createIcon(step, manager, true);
    // Condensed cards get no notices; otherwise notices are built with a fresh DialogPresenter, so
    // each card tracks its own open dialog.
    en entries = condensed ? en.c()
        : TransitNotice.createNotices(context, manager, step.notices, new DialogPresenter());
    // The argument order maps step.ved to clickVed, description to primary text, note to secondary
    // text and the distance to summary text.
    return cardFactory.create(
        step, clickEi, step.ved, step.description, step.note, overrideDistance,
        collapsedIcon, expandedIcon, entries, isExpanded, onClickAction, n, g);
  }

  private static DrawableValue createIcon(RouteStep stepData, OverlayManager manager,
      boolean inverse) {
    DrawableValue value;
    // manager is required even when the step has no icon URL, because this check runs first.
    if (manager == null) {
      throw new NullPointerException();
    }
    String sIconUrl = stepData.iconUrl;
    if (sIconUrl != null) {
      DrawableValue remoteDrawable =
          manager.loadIcon(sIconUrl, PixelSize.SVG_LIGHT, DefaultOptions.DEFAULT);
      // A null result from loadIcon yields an empty drawable, so this branch never returns null.
      value = remoteDrawable != null ? remoteDrawable : new EmptyDrawableValue(new Object[0]);
    } else {
      TurnIcon turnIcon = TurnIcons.forStep(stepData);
      value = AndroidResource.tintedDrawableSrcIn(
          new TurnIconProvider(new Object[] {turnIcon}, turnIcon), AndroidResource.cachedColor(
              inverse ? R.color.gmm_white : R.color.qu_grey_800));
    }
    return value;
  }

  public static DirectionsCard createMyLocationCard(DirectionsCardFactory cardFactory,
      Waypoint waypoint, RouteStep step, @f.a.a_2 String clickEi, boolean isExpanded,
      @f.a.a_2 Runnable onClickAction) {
    // My-location waypoints get the my-location icon and any other entity type the arrive icon;
    // both are tinted grey when collapsed and white when expanded.
    DrawableValue baseIcon = waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION
        ? TravelModeIcons.turnMyLocationIcon
        : TravelModeIcons.turnArriveIcon;
    // No note, distance or guidance sources are passed, so these cards have no subtitle and no
    // guided nav view.
    return cardFactory.create(
        step, clickEi, step.ved, waypoint.getDisplayName(true), null, null,
        AndroidResource.tintedDrawableSrcIn(
            baseIcon, AndroidResource.cachedColor(R.color.qu_grey_800)),
        AndroidResource.tintedDrawableSrcIn(
            baseIcon, AndroidResource.cachedColor(R.color.gmm_white)),
        en.c(), isExpanded, onClickAction, null, null);
  }

  @Override
  public CharSequence getDescription() {
    return primaryText;
  }

  @Override
  @f.a.a_2
  public CharSequence getNote() {
    return secondaryText;
  }

  @Override
  @f.a.a_2
  public CharSequence getTitle() {
    return summaryText;
  }

  @Override
  @f.a.a_2
  public CharSequence getSubtitle() {
    // For example, a summary of "200 m" is formatted into R.string.DIRECTIONS_PROCEED_TO_METERS,
    // while a null summary gives null.
    CharSequence localSummaryText = summaryText;
    CharSequence subtitle = null;
    if (localSummaryText != null) {
      subtitle = resources.getString(R.string.DIRECTIONS_PROCEED_TO_METERS, localSummaryText);
    }
    return subtitle;
  }

  @Override
  public DrawableValue getIcon() {
    return expanded.booleanValue() ? expandedIcon : collapsedIcon;
  }

  @Override
  public List<DirectionsEntryModel> getRows() {
    return steps;
  }

  @Override
  public Boolean isClickable() {
    return Boolean.valueOf(onClickAction != null);
  }

  @Override
  public DefaultInstanceHolder onClick() {
    if (onClickAction != null) {
      onClickAction.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams(EventCode eventCode) {
    // Builds fresh params on each call with the given event code and the card's server ids, unlike
    // getPlacement, which returns the params built at construction with DIRECTIONS_STEP.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    builder.serverEi = clickEi;
    builder.serverVed = clickVed;
    Ue3LoggingParams p = builder.build();
    if (bf.a(p.serverEi) && bf.a(p.serverVed) && p.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return p;
  }

  @Override
  public Boolean isExpanded() {
    // Comes from the route step, not from the expanded field.
    return RouteStepUtil.isExpandable(routeStep);
  }

  @Override
  @f.a.a_2
  public OverlayView getGuidedNavView() {
    // A new OverlayView is built on each call, and only when both guidance sources are present;
    // lane guidance follows the current expanded value.
    return guidenNavState != null && guidedNavView != null ?
        new OverlayView(
            routeStep.stepGuidance, guidenNavState,
            guidedNavView.createLaneGuidance(expanded.booleanValue(), false), 8)
        : null;
  }

  @Override
  public Boolean isSelected() {
    // True only after setRouteData has run with imagery viewing enabled.
    return Boolean.valueOf(imageAvailable);
  }

  @Override
  public Boolean isEnabled() {
    return Boolean.valueOf(routeStep.maneuverType == ManeuverType.DESTINATION);
  }

  @Override
  @f.a.a_2
  public ImageModel getLabel3() {
    return imageModel;
  }

  @Override
  public Ue3LoggingParams getPlacement() {
    return ue3LoggingParams;
  }

  @Override
  public DefaultInstanceHolder getBackground() {
    // Does nothing until setRouteData has stored a place; only then is the StreetViewEntry
    // obtained through a().
    if (imageSrcPlace != null) {
      streetViewEntry.a().open(routeStep, imageSrcPlace, primaryText, secondaryText, summaryText);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isMatching(DirectionsMenuModel param) {
    // A reference comparison: it matches only when the menu's getMapBounds returns this exact
    // RouteStep object.
    boolean isMenuStep = param.getMapBounds() == routeStep;
    return Boolean.valueOf(isMenuStep);
  }

  @Override
  @f.a.a_2
  public RouteDetails getRouteLabel() {
    return transitLineItem;
  }

  @Override
  public void setRouteData(PlaceEntity2 entity) {
    // Null or disabled imagery viewer parameters leave all image state unchanged; when viewing is
    // enabled, entity must be non-null because its imageUrl is read.
    boolean viewable = (configParams.getImageryViewerParameters() != null)
        && configParams.getImageryViewerParameters().enabled;
    if (viewable) {
      imageAvailable = true;
      imageSrcPlace = entity;
      imageModel =
          new ImageModel(imageSrcPlace.imageUrl, FifeImageMode.FULLY_QUALIFIED, null, 300);
    }
  }
}
