/*
 * Drives the traffic hub screen from a state code, a Response and an optional Trip. The
 * constructor builds the fixed parts once: the toolbar with back and optional settings buttons,
 * the driving-mode button and two promo cards. onHubUpdated replaces the stored state and, in the
 * empty state only, rebuilds the notice cards, the header notice, the route summary and the map
 * region. It then pushes these to the overlay and camera and ends by calling
 * CurvularViews.unbind(this). The small listener classes in this package keep a reference to this
 * object and read its public fields directly, so those fields are shared state. The back,
 * settings, driving-mode and map-refresh paths only act while fragment.isLocked() is true.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.decoration.text.TransitStepFormatter;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.ViewportSize;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.api.SettingsComponent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.hub.factory.ClientFactory;
import com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeViewModel;
import com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel;
import com.google.android.apps.gmm.traffic.items.ItemPosition;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceDetails3;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.entity.ViewBounds;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.fuel.Response;

import dagger.Lazy;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * View model of the traffic hub: toolbar, notice cards, summary card and map framing.
 */
public final class TrafficHubCard
  implements TrafficHubModel, HubUpdateListener {

  public final Activity activity;
  public final Lockable fragment;
  /**
   * Toolbar configuration built once in the constructor and returned unchanged by onClose().
   */
  private final ToolbarConfig cardData;
  @Nullable
  private BaseTrafficCard destinationInfo;
  private final View.OnClickListener backListener;
  private final View.OnClickListener settingsListener;
  public final RefreshCallback actionCallback;
  /**
   * The DrivingModeCard, exposed through getToolbar().
   */
  private final ItemStyle cardAction;
  /**
   * Add-home/work promo card, exposed through getCardModel() and public for other classes in the
   * package.
   */
  public final NoticeCardModel detailsProvider;
  private final MapController mapUpdater;
  private final Lazy<MapCamera> mapViewProvider;
  private final LocationPrompterFactory layoutController;
  public final NavigationUiController navigationManager;
  public final SettingsProvider settingsManager;
  private final LayoutBounds viewportProvider;
  public final TrafficController trafficService;
  /**
   * Add-shortcut promo card, exposed through getDetailsModel().
   */
  private final NoticeToggleModel routeDetails;
  @Nullable
  private NoticeViewModel cardModel;
  private final PlaceIconHelper resourceHolder;
  private final ClientFactory routeCache;
  public final TrafficItemListener dispatcher;
  private final DirectionsCardFactory routeFactory;
  public final TrafficCardFactory itemFactory;
  /**
   * State codes from the last onHubUpdated call. viewState answers the four Boolean state queries,
   * and expansion becomes the summary card's pending flag.
   */
  private int viewState = HubState.initial;
  private int expansion = HubState.initial;
  /**
   * Starts false, and this class never sets it to true. While it is false, refreshMapIfVisible and
   * updateMapCamera leave the overlay and the camera alone.
   */
  public boolean isVisible;
  @Nullable
  public NoticeHeaderWithActionModel activeItem;
  /**
   * Alternate coordinates from the last response. They are drawn on the overlay and searched by
   * StepSelectionListener when a tap arrives.
   */
  public List<Coordinates> destinations;
  /**
   * Current notice cards: up to two prominent results followed by alternates.
   */
  public List<TrafficIncidentCard> items;
  /**
   * Number of prominent results (0 to 2) at the head of items. items.size() minus this value is
   * what refreshMapIfVisible passes to the overlay.
   */
  public int prefixCount;
  @Nullable
  public LatLngBounds2 trafficRegion;

  public TrafficHubCard(
    Activity activity,
    TrafficController stateProvider,
    SettingsProvider preferencesProvider,
    NavigationUiController routeActivator,
    LocationPrompterFactory layoutController,
    TrafficCardFactory itemFactory,
    DirectionsCardFactory routeFactory,
    MapController mapViewport,
    Lazy<MapCamera> mapViewProvider,
    LayoutBounds viewportProvider,
    RequestQueue shareService,
    AddShortcutPromoFactory stateProviderProvider,
    AddHomeWorkPromoFactory detailsProviderProvider,
    PlaceIconHelper cardResources,
    ClientFactory cardModelProvider,
    Lockable fragment,
    TrafficItemListener hubListener,
    RefreshCallback navFinisher
  ) {
    // The listeners capture this before the other fields are assigned. They only read fields when
    // clicked, and by then the constructor has finished.
    this.backListener = new BackClickListener(this);
    this.settingsListener = new SettingsClickListener(this);
    this.activity = activity;
    this.mapViewProvider = mapViewProvider;
    this.fragment = fragment;
    this.trafficService = stateProvider;
    this.settingsManager = preferencesProvider;
    this.navigationManager = routeActivator;
    this.layoutController = layoutController;
    this.itemFactory = itemFactory;
    this.routeFactory = routeFactory;
    this.dispatcher = hubListener;
    this.actionCallback = navFinisher;
    this.resourceHolder = cardResources;
    this.routeCache = cardModelProvider;
    // Empty immutable lists let getNotices, the overlay refresh and step selection work before the
    // first update arrives.
    this.destinations = ImmutableList.of();
    this.items = ImmutableList.of();
    this.activeItem = null;
    this.prefixCount = 0;
    ToolbarBuilder toolbarData = new ToolbarBuilder();
    toolbarData.title = activity.getString(com.google.android.apps.maps.R.string.TRAFFIC_NEARBY);
    toolbarData.navigationClickListener = backListener;
    // The settings action button is added only when settings are enabled. Otherwise the toolbar
    // has just the title and back navigation.
    if (preferencesProvider.isSettingsEnabled()) {
      ActionButtonBuilder settingsAction = new ActionButtonBuilder();
      settingsAction.title = activity.getString(com.google.android.apps.maps.R.string.SETTINGS);
      settingsAction.text = activity.getString(com.google.android.apps.maps.R.string.SETTINGS);
      settingsAction.index = 2;
      settingsAction.onClick = settingsListener;
      EventCode maps_android_actions_SETTINGS = EventCode.TRAFFIC_HUB_SETTINGS;
      ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
      loggingParamsBuilder.clientLeafVe = maps_android_actions_SETTINGS;
      Ue3LoggingParams loggingParams = loggingParamsBuilder.build();
      // Logs an error, without throwing, when the built params carry neither server ids nor a
      // client event code.
      if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      settingsAction.loggingParams = loggingParams;
      settingsAction.icon = AndroidResource.cachedDrawable(com.google.android.apps.maps.R.drawable.ic_qu_settings);
      ActionButtonModel config = new ActionButtonModel(settingsAction);
      toolbarData.actionButtons.add(config);
    }
    this.cardData = new ToolbarConfig(toolbarData);
    PlaceDetails3 trafficHubParameters = shareService.parameters.trafficHubParameters;
    // The driving-mode flag is true if the server hub parameters set flagTwo (the default instance
    // is used when the parameters are absent) or if the local drivingModeCardEnabled setting is
    // true, which defaults to false.
    this.cardAction = new DrivingModeCard(this, activity,
      (trafficHubParameters == null ? PlaceDetails3.DEFAULT_INSTANCE : trafficHubParameters).flagTwo
        || ComponentFactoryHolder.componentFactory.getComponent(SettingsComponent.class).getSettings()
          .getBoolean(SettingKey.drivingModeCardEnabled, false));
    this.mapUpdater = mapViewport;
    this.viewportProvider = viewportProvider;
    this.isVisible = false;
    // Both promo cards get dismiss listeners that call CurvularViews.unbind on this hub. Each
    // factory dependency is null-checked with its argument index, so a missing value throws a
    // NullPointerException naming that index.
    ShortcutDismissListener shortcutListener = new TrafficModelListener(this);
    this.routeDetails = new AddShortcutPromoCard(AddShortcutPromoFactory.checkNotNull(stateProviderProvider.activityProvider.get(), 1), AddShortcutPromoFactory.checkNotNull(stateProviderProvider.preferencesProvider.get(), 2), AddShortcutPromoFactory.checkNotNull(stateProviderProvider.clockProvider.get(), 3), shortcutListener);
    PromoDismissListener promoListener = new TrafficStateListener(this);
    this.detailsProvider = new AddHomeWorkPromoCard(AddHomeWorkPromoFactory.checkNotNull(
    detailsProviderProvider.activityProvider.get(), 1), AddHomeWorkPromoFactory.checkNotNull(detailsProviderProvider.curvularProvider.get(), 2), AddHomeWorkPromoFactory.checkNotNull(detailsProviderProvider.loginProvider.get(), 3),
    AddHomeWorkPromoFactory.checkNotNull(detailsProviderProvider.placesManagerProvider.get(), 4), AddHomeWorkPromoFactory.checkNotNull(detailsProviderProvider.placesServiceProvider.get(), 5), AddHomeWorkPromoFactory.checkNotNull(detailsProviderProvider.preferencesProvider.get(), 6),
    AddHomeWorkPromoFactory.checkNotNull(detailsProviderProvider.clockProvider.get(), 7), promoListener);
  }

  @Override
  public ToolbarConfig onClose() {
    return cardData;
  }

  /**
   * These state queries read the viewState stored by the last onHubUpdated call. Before any update
   * it is HubState.initial.
   */
  @Override
  public Boolean isExpanded() {
    return HubState.isPendingState(viewState);
  }

  @Override
  public Boolean isVisible() {
    return viewState == HubState.failed;
  }

  @Override
  public Boolean isSelectable() {
    return viewState == HubState.ready;
  }

  @Override
  public Boolean isDismissable() {
    return viewState == HubState.shown;
  }

  @Override
  public DefaultInstanceHolder getHeaderView() {
    // Every evaluation of this binding requests a refresh, and the returned holder is a
    // placeholder.
    this.actionCallback.onRefresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getFooterView() {
    // Builds and shows a location prompt tagged with event codes for prompt, accept, decline and
    // dismiss. A true result triggers a refresh through DrawerStateListener.
    EventCode fabIcon = EventCode.TRAFFIC_HUB_LOCATION_PROMPT;
    EventCode fabTitle = EventCode.TRAFFIC_HUB_LOCATION_PROMPT_ACCEPT;
    EventCode banner = EventCode.TRAFFIC_HUB_LOCATION_PROMPT_DECLINE;
    EventCode scrim = EventCode.TRAFFIC_HUB_LOCATION_PROMPT_DISMISS;
    PromptCallback navListener = new DrawerStateListener(this);
    this.layoutController.create(fabIcon, fabTitle, banner, scrim, navListener).show();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public List<NoticeHeaderWithActionModel> getNotices() {
    // Returns an immutable snapshot of the current cards. Later updates replace items rather than
    // changing this list.
    return ImmutableList.copyOf(this.items);
  }

  @Override
  @Nullable
  public NoticeHeaderWithActionModel getSelectedNotice() {
    return this.activeItem;
  }

  @Override
  public ItemStyle getToolbar() {
    return this.cardAction;
  }

  @Override
  public NoticeToggleModel getDetailsModel() {
    return this.routeDetails;
  }

  @Override
  public NoticeCardModel getCardModel() {
    return this.detailsProvider;
  }

  @Override
  @Nullable
  public NoticeViewModel getSummaryModel() {
    return this.cardModel;
  }

  public void updateMapCamera() {
    // Does nothing when the hub is not visible or no region is known. Otherwise it fits
    // trafficRegion inside the layout's margin rect at the map's current width and height. It adds
    // a camera update only when fitBoundsOptional produces one.
    if (this.isVisible && this.trafficRegion != null) {
      Rect contentBounds = this.viewportProvider.getMarginRect();
      LatLngBounds2 routeRegion = this.trafficRegion;
      if (routeRegion == null) {
        throw new NullPointerException();
      }
      ProjectionCamera mapView = this.mapViewProvider.get();
      int viewportWidth = mapView.width;
      int viewportHeight = mapView.height;
      Optional<CameraUpdate> frameUpdate = CameraUpdateFactory.fitBoundsOptional(routeRegion, contentBounds, new ViewportSize(viewportWidth, viewportHeight));
      if (frameUpdate.isPresent()) {
        this.mapUpdater.addVisual(frameUpdate.get());
      }
    }
  }

  public void refreshMapIfVisible() {
    // Acts only while the fragment is locked. The overlay shows the alternates only when the hub
    // is visible and the list is non-empty, for example with 4 items of which 2 are prominent, it
    // receives 2. The camera step runs its own visibility check.
    if (fragment.isLocked()) {
      if (this.isVisible) {
        if (!this.destinations.isEmpty()) {
          this.trafficService.getOverlay().show(this.destinations, this.items.size() - this.prefixCount, new StepSelectionListener(this));
        }
      }
      updateMapCamera();
    }
  }

  @Override
  @Nullable
  public NoticeHeaderModel getNotice() {
    return this.destinationInfo;
  }

  @Override
  public void onHubUpdated(int viewState, int expansion, @Nullable Waypoint origin, Response response, @Nullable Trip routeData) {
    // Stored first so that the state queries and the summary's pending flag see the new values.
    this.viewState = viewState;
    this.expansion = expansion;
    // Any state other than empty clears every per-response field and the overlay, without reading
    // the response or the trip.
    if (viewState != HubState.empty) {
      this.destinationInfo = null;
      this.destinations = ImmutableList.of();
      this.items = ImmutableList.of();
      this.prefixCount = 0;
      this.activeItem = null;
      this.trafficRegion = null;
      this.cardModel = null;
      this.trafficService.getOverlay().clear();
    }
    else {
      // Empty state: everything is rebuilt from the response. destinationInfo is cleared first, so
      // it stays null unless bit 2 is set.
      this.destinationInfo = null;
      if ((response.count & 2) == 2) { // The primary item is present.
        DirectionsCardFactory cardFactory = this.routeFactory;
        // A null primary falls back to the default instance so the not-null check does not throw.
        Coordinates destination = response.primary != null ? response.primary : Coordinates.DEFAULT_INSTANCE;
        OverlayManager mapProvider = DirectionsCardFactory.checkNotNull(cardFactory.provider.get(), 1);
        Coordinates coordinates = DirectionsCardFactory.checkNotNull(destination, 2);
        this.destinationInfo = new BaseTrafficCard(mapProvider, coordinates);
      }
      this.destinations = response.alternates;
      List<Coordinates> destinations = this.destinations;
      List<Coordinates> results = response.results;
      List<Coordinates> routes = new ArrayList<>();
      // Up to the first two results are prominent and go ahead of the alternates. prefixCount
      // records how many: 5 results give 2, 1 gives 1 and none gives 0.
      List<Coordinates> prominent = results.subList(0, Math.min(results.size(), 2));
      routes.addAll(prominent);
      this.prefixCount = routes.size();
      routes.addAll(destinations);
      // With four routes or fewer, all of them become cards and there is no overflow item. With
      // five or more, cards are created with count 3 and the route at index 3 becomes activeItem.
      // For example, 2 results and 3 alternates make 5 routes, so activeItem is built for the
      // second alternate.
      if (routes.size() <= 4) {
        this.items = TrafficIncidentCard.createCards(routes, routes.size(), this.itemFactory, this.dispatcher);
        this.activeItem = null;
      }
      else {
        this.items = TrafficIncidentCard.createCards(routes, 3, this.itemFactory, this.dispatcher);
        this.activeItem = this.itemFactory.createCard(new ItemPosition(routes, 3), this.dispatcher);
      }
      // Without an origin, cardModel keeps whatever the previous update left in it.
      if (origin != null) {
        PlaceIconHelper iconHelper = this.resourceHolder;
        int expandedFlag = this.expansion;
        // With no trip, or a trip whose response lists no trips, the summary shows only the
        // origin's name and icon, with empty texts and no logging params. Its action is a
        // DriveDirectionsTask for the origin.
        if (routeData == null || routeData.routeData.response.trips.size() <= 0) {
          Boolean hasContent = HubState.isPendingState(expandedFlag);
          String type;
          // The title falls back from the display name to the address and then to the fallback
          // name. The trip branch below uses the same order.
          if ((type = origin.getDisplayName(iconHelper.context.getResources())) == null) {
            if ((type = origin.getAddress()) == null) {
              type = origin.getFallbackName(true);
            }
          }
          DrawableValue image = PlaceIconHelper.getPlaceIcon(origin.iconType);
          DriveDirectionsTask action = new DriveDirectionsTask(iconHelper, origin);
          this.cardModel = new RouteSummaryCard(hasContent, type, image, "", "", "", null, action);
        }
        else {
          RouteData tripRoutes = routeData.routeData;
          Route2 favoriteRoute;
          if (tripRoutes.routes.length > 0) {
            // loadRoute(0) is called before routes[0] is read.
            tripRoutes.loadRoute(0);
            favoriteRoute = tripRoutes.routes[0];
          }
          else {
            favoriteRoute = null;
          }
          // This branch describes waypoint index 1 of the trip rather than the origin.
          Waypoint alternateDestination = routeData.waypoints[1];
          Boolean hasContent = HubState.isPendingState(expandedFlag);
          String title;
          if ((title = alternateDestination.getDisplayName(iconHelper.context.getResources())) == null) {
            if ((title = alternateDestination.getAddress()) == null) {
              title = alternateDestination.getFallbackName(true);
            }
          }
          DrawableValue image = PlaceIconHelper.getPlaceIcon(alternateDestination.iconType);
          // Missing route details, traffic info and delay each fall back to a default instance, so
          // every later step reads fields of a non-null object.
          RouteDetails preferred = favoriteRoute.tripInfo.routeDetails;
          if (preferred == null) {
            preferred = RouteDetails.DEFAULT_INSTANCE;
          }
          TrafficInfo details = preferred.trafficInfo;
          if (details == null) {
            details = TrafficInfo.DEFAULT_INSTANCE;
          }
          Resources resources = iconHelper.context.getResources();
          Category delay = details.delay;
          if (delay == null) {
            delay = Category.DEFAULT_INSTANCE;
          }
          Spanned duration = TimeFormatter.formatDurationSpanned(resources, delay.seconds, DayCodes.DAY_2);
          // An unknown traffic level maps to DELAY_NODATA before the colour resource is chosen.
          Tags fid = Tags.forNumber(details.trafficLevel);
          if (fid == null) {
            fid = Tags.DELAY_NODATA;
          }
          int trafficColor = TransitDisplays.getTrafficColorRes(fid, 0, false);
          Object formatPattern = SpannableHelper.FORMAT_PATTERN;
          Resources resources2 = iconHelper.context.getResources();
          SpannableHelper durationHelper = new SpannableHelper(resources2);
          // The delay text is coloured by traffic level and made bold, then built through the "%s"
          // pattern.
          SpanBuilder durationBuilder = new SpanBuilder(durationHelper, duration).withColorResource(trafficColor);
          SpanStyles spans = durationBuilder.styles;
          StyleSpan bold = new StyleSpan(1);
          spans.spans.add(bold);
          durationBuilder.styles = spans;
          SpannableStringBuilder spannableBuilder = durationBuilder.build("%s");

          RouteDetails tags = favoriteRoute.tripInfo.routeDetails;
          if (tags == null) {
            tags = RouteDetails.DEFAULT_INSTANCE;
          }
          // The via-roads line is empty when the route lists no via roads.
          String roadsLabel = tags.viaRoads.isEmpty() ? "" : iconHelper.context.getString(R.string.VIA_ROADS, tags.viaRoads);
          Coordinates routePath = favoriteRoute.tripInfo.path;
          if (routePath == null) {
            routePath = Coordinates.DEFAULT_INSTANCE;
          }
          TransitStepInfo renderer = new TransitStepInfo();
          renderer.resources = iconHelper.context.getResources();
          renderer.lineInfo = iconHelper.iconSource;
          // 14dp packed as a complex dimension value.
          int sizeSpec = !DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3585;
          DimensionValue size = new DimensionValue(sizeSpec);
          Context context = iconHelper.context;
          // The 14dp size is converted to pixels for the current display metrics and stored in the
          // renderer before the path's icon spec is formatted.
          renderer.color = TypedValue.complexToDimensionPixelSize(size.value, context.getResources().getDisplayMetrics());
          TransitStepFormatter routeGraphic = new TransitStepFormatter(renderer);
          CharSequence routeImage = routeGraphic.format(routePath.iconSpec);
          ParamsBuilder2 stateparams = Ue3LoggingParams.builder();
          // Server event ids from the trip info are turned from null into empty strings before the
          // logging params are built.
          String maps_android_actions_DRIVE = Strings.nullToEmpty(favoriteRoute.tripInfo.serverEi);
          String maps_android_actions_DRIVE2 = Strings.nullToEmpty(favoriteRoute.tripInfo.serverVed);
          EventCode maps_android_actions_DRIVE3 = EventCode.TRAFFIC_HUB_DIRECTIONS;
          stateparams.serverEi = maps_android_actions_DRIVE;
          stateparams.serverVed = maps_android_actions_DRIVE2;
          stateparams.clientLeafVe = maps_android_actions_DRIVE3;
          Ue3LoggingParams stateparams2 = stateparams.build();
          if (Strings.isNullOrEmpty(stateparams2.serverEi) && Strings.isNullOrEmpty(stateparams2.serverVed) && stateparams2.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
          }
          // The summary's action is a RouteRequestTask for the whole trip.
          RouteRequestTask action2 = new RouteRequestTask(iconHelper, routeData);
          this.cardModel = new RouteSummaryCard(hasContent, title, image, spannableBuilder, roadsLabel, routeImage, stateparams2, action2);
        }
      }
      // Bit 4 of count signals a header region, and a missing header falls back to the default
      // bounds. When the bit is clear, trafficRegion keeps its previous value.
      if ((response.count & 4) == 4) {
        ViewBounds trafficAreas = response.header == null ? ViewBounds.DEFAULT_INSTANCE : response.header;
        this.trafficRegion = new LatLngBounds2(trafficAreas);
      }
      // Pushes the new alternates and region to the map, subject to the lock and visibility
      // checks.
      refreshMapIfVisible();
    }
    // Runs for both branches, after all fields have been updated.
    CurvularViews.unbind(this);
  }

}
