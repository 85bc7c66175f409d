/*
 * A car screen that previews the leg to the next stop, stops.get(1). It requests a route from the
 * last known location, builds a RouteModel for the map renderer, shows a place card, and posts a
 * route title through the directions menu. onPush must run before setTransitionListener and
 * createScreen, because those read the layoutBinding and directionsController it sets; onRemoved
 * in turn expects the placeCard that createScreen creates. The small helper classes in this
 * package keep a reference back to this controller and read or write its public fields, such as
 * directionsController, placeCard, stopoverModel and paused. The static fetchRoutes loads a saved
 * route and hands it to RouteResultCallback.
 */
package com.google.android.apps.gmm.car.stopover;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.cache.DeliverValueTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.base.api.CarEventObserver;
import com.google.android.apps.gmm.car.base.api.CarEventSource;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.stopover.viewmodel.StopoverViewModel;
import com.google.android.apps.gmm.car.stopover.impl.StopoverViewModelImpl;
import com.google.android.apps.gmm.car.stopover.layout.StopoverLayout;
import com.google.android.apps.gmm.car.stopover.layout.StopoverLayoutSpec;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.display.api.DestinationMode;
import com.google.android.apps.gmm.directions.display.api.RouteModel;
import com.google.android.apps.gmm.directions.display.api.RouteModelBuilder;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.loader.RouteUtils;
import com.google.android.apps.gmm.directions.menu.DirectionsMenu;
import com.google.android.apps.gmm.directions.savedroute.ExecutorCallback;
import com.google.android.apps.gmm.directions.savedroute.SavedRoutesStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.route.UniformStyleSelector;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteChain;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.i.b.f_2;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.routing2.bt;
import com.google.maps.routing2.bx;
import com.google.maps.routing2.hr;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.concurrent.Executor;

public class StopoverController implements CarScreen {

  /**
   * Impression keys logged in setTransitionListener, one for each layout variant.
   */
  private final VisualElementRef standardImpressionEvent = new VisualElementRef(aq.gQ);
  private final VisualElementRef compactImpressionEvent = new VisualElementRef(aq.gT);

  public final Context context;
  public final DistanceFormatter stringFormatter;
  private final ViewStackDrainer carScreen;
  private final CarApi carApi;
  private final PreferenceStore preferences;
  private final CarEventSource lifecycleHost;
  private final EventLogger eventLogger;
  public final Clock appState;
  private final ViewOverlayController viewTransitioner;
  public final dh binder;
  public final MapController mapController;
  public final CarComponentManager viewport;
  /**
   * Built in onPush and sent to the renderer by createScreen and AccountChangeListener; it is null
   * before onPush.
   */
  public RouteModel directionsController;
  public final DirectionsListener mapRenderer;
  private final RouteSelectionModel routeSelectModel;
  private final RouteRequestManager sessionCounter;
  private final LocationProvider locationProvider;
  public final LocationController myLocation;
  /**
   * Holds at least two entries, which the constructor enforces. Index 0 is the stop the camera
   * animates to; index 1 is the destination the route is requested for.
   */
  public final en<PlaceListItem> stops;
  /**
   * Normalized in the constructor; its departureTime feeds the dismissal timestamp in onRemoved.
   */
  private final Trip routeLeg;
  private final boolean useCompactLayout;
  private final RouteTextFormatter stringFormatterSource;
  public final DirectionsStateMachine placeDetailsController;
  private final DirectionsMenu directionsMenu;
  private final NightModeManager accountManager;
  private final RouteCallback noOpPlaceListener;
  private final DismissListener navigationListener;
  private final Executor backgroundExecutor;

  private final f_2<DayNightState> nightModeObserver;
  private final CarEventObserver visibilityListener;

  private dg<StopoverViewModel> layoutBinding;
  /**
   * Created in onPush; StopoverNavListener checks it for null before using it.
   */
  public StopoverViewModelImpl stopoverModel;

  @Nullable
  public PromptPresenter placeCard;

  /**
   * Set false in createScreen and true by StopoverVisibilityListener. When true, onRemoved skips
   * clearing the menu and recording the dismissal time.
   */
  public boolean paused;

  public StopoverController(
      Context context,
      DistanceFormatter formatter,
      PreferenceStore preferences,
      com.google.android.libraries.d.a_2 clock,
      Clock appState,
      ViewStackDrainer carScreen,
      CarApi carApi,
      ViewOverlayController viewTransitioner,
      dh binder,
      MapController mapController,
      CarComponentManager viewport,
      DirectionsListener mapRenderer,
      RouteRequestManager sessionCounter,
      GuidanceListener navListener,
      LocationProvider locationProvider,
      LocationController myLocation,
      en<PlaceListItem> stops,
      Trip routeLeg,
      EventLogger eventLogger,
      boolean compactLayout,
      CarEventSource lifecycleHost,
      CarNotifier carNotifier,
      Lazy<ChannelProvider> channelProvider,
      NightModeManager accountManager,
      Executor backgroundExecutor,
      ServerParameters serverParameters) {
    this.context = context;
    this.stringFormatter = formatter;
    this.preferences = preferences;
    this.appState = appState;
    this.carScreen = carScreen;
    this.carApi = carApi;
    this.viewTransitioner = viewTransitioner;
    this.binder = binder;
    this.mapController = mapController;
    this.viewport = viewport;
    this.mapRenderer = mapRenderer;
    this.sessionCounter = sessionCounter;
    this.locationProvider = locationProvider;
    this.myLocation = myLocation;
    // Fewer than two stops is rejected because index 1 is read throughout: the route request, the
    // route selection and the title.
    if (stops.size() < 2) {
      throw new IllegalStateException();
    }
    this.stops = stops;
    this.routeLeg = RouteUtils.normalize(routeLeg);
    this.useCompactLayout = compactLayout;
    this.lifecycleHost = lifecycleHost;
    this.eventLogger = eventLogger;
    this.accountManager = accountManager;
    this.backgroundExecutor = backgroundExecutor;
    // The helpers receive this before construction finishes; their constructors only store the
    // reference.
    this.nightModeObserver = new AccountChangeListener(this);
    this.visibilityListener = new StopoverVisibilityListener(this);
    this.stringFormatterSource = new StopoverStringFormatter(this);
    this.noOpPlaceListener = new NoOpPlaceListener();
    this.navigationListener = new StopoverNavListener(this);

    // Route selection follows stops.get(1), the leg being previewed.
    routeSelectModel = new RouteSelectionModel(context, stops.get(1));
    placeDetailsController = new DirectionsStateMachine(
        mapRenderer,
        navListener,
        sessionCounter,
        // All stops after the first one
        (en) stops.subList(1, stops.size()),
        routeSelectModel,
        navigationListener,
        noOpPlaceListener,
        null,
        stringFormatterSource,
        CarLayoutConstants.ALPHA,
        true,
        CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_navigate, 0xFF3367D6, 0xFF4285F4, 0xFF2A56C6, 0xFFEEEEEE),
        null,
        false, serverParameters, eventLogger);
    // Used to show the route title in createScreen and cleared in onRemoved.
    directionsMenu = new DirectionsMenu(context, clock, carNotifier, channelProvider);
  }

  /**
   * Asks binder.d for an existing holder for this layout spec. If one comes back, its view (a.g)
   * is attached to the transitioner's container through binder.c; otherwise binder.b builds new
   * view properties and a new dg wraps them.
   */
  private dg<StopoverViewModel> inflateStopoverLayout() {
    dh binder = this.binder;
    StopoverLayoutSpec layoutSpec = new StopoverLayoutSpec();
    FrameLayout layoutContainer = this.viewTransitioner.layoutSupplier.get();
    dg viewModelHolder = binder.d.a(layoutSpec);
    if (viewModelHolder != null) {
      binder.c.a(layoutContainer, viewModelHolder.a.g, false);
    }
    if (viewModelHolder == null) {
      cy viewProperties = binder.b.a(layoutSpec, layoutContainer, false,
          true, null);
      viewModelHolder = new dg<>(viewProperties);
      // Links the new view properties back to the holder that wraps them.
      viewProperties.a(viewModelHolder);
    }
    return viewModelHolder;
  }

  /**
   * Same steps as inflateStopoverLayout, but with the StopoverLayout spec used for the compact
   * variant.
   */
  private dg<StopoverViewModel> inflateCompactLayout()
  {
    dh binder = this.binder;
    StopoverLayout layoutSpec = new StopoverLayout();
    FrameLayout layoutContainer = this.viewTransitioner.layoutSupplier.get();
    dg viewModelHolder = binder.d.a(layoutSpec);
    if (viewModelHolder != null) {
      binder.c.a(layoutContainer, viewModelHolder.a.g, false);
    }
    if (viewModelHolder == null) {
      cy viewProperties = binder.b.a(layoutSpec, layoutContainer, false,
          true, null);
      viewModelHolder = new dg<>(viewProperties);
      viewProperties.a(viewModelHolder);
    }
    return viewModelHolder;
  }

  @Override
  public final void onPush() {
    // The variant chosen here must match the getLayout that setTransitionListener passes to
    // showView.
    if (!this.useCompactLayout) {
      this.layoutBinding = inflateStopoverLayout();
    } else {
      this.layoutBinding = inflateCompactLayout();
    }
    StopoverViewModelImpl model = new StopoverViewModelImpl(this.carScreen, this.carApi,
        this.placeDetailsController,
        stops.get(0), stops.get(1));
    this.stopoverModel = model;
    // This registration is balanced by the decrement in onPause, which unregisters the subscriber
    // when the count reaches zero.
    this.sessionCounter.register();
    // Requests a route from the last known location to the next stop, using the normalized trip.
    this.sessionCounter.requestRouteFromLocation(stops.get(1),
        this.locationProvider.getLastLocation(), this.routeLeg);

    DirectionsStateMachine directionsStateMachine = this.placeDetailsController;
    directionsStateMachine.onDirectionsFetched();

    RouteSelectionModel routeSelectModel = this.routeSelectModel;
    RouteModelBuilder newModel = RouteModel.builder();
    PlaceListItem destinationStop = routeSelectModel.routeState;

    RouteDetails selectedRoute = null;
    // The details come from the fetch stored on the selected stop. If there is no fetcher, no
    // trip, or the conversion returns null, the NullPointerException below aborts the push.
    DirectionsResponse directionsFetcher = destinationStop.directionsFetcher;
    if (directionsFetcher != null) {
      Trip trip =
          directionsFetcher.hasTrip() ? destinationStop.directionsFetcher.getTrip() : null;
      if (trip != null) {
        selectedRoute = RouteDetails.fromTrip(trip, routeSelectModel.context, routeSelectModel.selectedIndex);
      }
    }
    if (selectedRoute == null) {
      throw new NullPointerException();
    }
    // Uses a uniform style with no traffic, alternates or stops, so the map shows only the
    // selected route.
    RouteModelBuilder destinationMode =
        newModel.setRouteDetails(selectedRoute).
            setStyleSelector(UniformStyleSelector.INSTANCE).
            setShowTraffic(false).
            setShowAlternates(false).
            setShowStops(false).
            setDestinationMode(DestinationMode.ALL_DESTINATIONS);

    // The origin is the point of the leg step at the active index; for example, an active index of
    // 2 uses getLegSteps().get(2).
    int selectedIndex = selectedRoute.getActiveIndex();
    RouteModelBuilder originBuilder =
        destinationMode.setOrigin(((LegStep) selectedRoute.getLegSteps().get(selectedIndex)).getPoint());
    // The display mode is fixed to SHOW_NONE.
    originBuilder.setDisplayMode(new com.google.common.a.cy(RouteDisplayMode.SHOW_NONE));

    this.directionsController = originBuilder.build();
    // From here on, a host event marks this screen paused through StopoverVisibilityListener,
    // until onPause removes the observer.
    this.lifecycleHost.addObserver(visibilityListener);
    // The view model is bound to the inflated layout as the last step, after the route model is
    // built.
    this.layoutBinding.a(model);
  }

  @Override
  @Nullable
  public final CarScreen createScreen() {
    // Subscribes the day/night observer on the background executor; this pairs with the
    // a(nightModeObserver) call in onRemoved.
    this.accountManager.getStateObservable().b(nightModeObserver, backgroundExecutor);
    // The card is built over the inflated layout view, visible and not collapsible, with
    // PlaceDetailsRunnable as its runnable.
    PromptPresenter placeCard = new PromptPresenter(
        this.layoutBinding.a.g, CarCardList.builder().setVisible(true).setCollapsible(false),
        new PlaceDetailsRunnable(this));
    this.placeCard = placeCard;
    placeCard.show();
    this.mapRenderer.setRouteModel(this.directionsController);
    // Reset on each createScreen, so a later onRemoved records the dismissal unless a host event
    // arrives first.
    this.paused = false;
    DirectionsMenu directionsMenu = this.directionsMenu;
    Trip routeInfo = this.routeLeg;
    int selectedRouteIndex = this.routeSelectModel.selectedIndex;
    Resources resources = this.context.getResources();
    RouteSelectionModel routeSelectModel = this.routeSelectModel;
    en<PlaceListItem> stops = this.stops;
    bx displayedTrafficCategory;
    // The category is resolved in steps: first the route chain for the selected index of
    // stops.get(1), then leg details taken from the first step when there are several steps or
    // from the leg otherwise. Next comes the traffic info's category when bit 1 of its flags is
    // set, and failing that the leg details' h when bit 8 is set. Each null message field falls
    // back to its a instance.
    RouteChain selectedRouteData =
        stops.get(1).getStep
            (routeSelectModel.selectedIndex);
    if (selectedRouteData != null) {
      hr legDetails;
      Route[] body = selectedRouteData.steps;
      if (body.length > 1) {
        legDetails = body[0].step.e;
        if (legDetails == null) {
          legDetails = hr.a;
        }
      } else {
        legDetails = selectedRouteData.leg.t;
        if (legDetails == null) {
          legDetails = hr.a;
        }
      }
      // Take the category from the traffic info if present, else from the leg details
      bt trafficInfo = legDetails.d;
      // For example, a traffic flags value of 3 has bit 1 set, so f is used; with flags of 2, the
      // fallback check on the leg details follows.
      if (((trafficInfo == null ? bt.a : trafficInfo).b & 1) != 0) {
        bt trafficInfo1 = legDetails.d;
        displayedTrafficCategory = (trafficInfo1 == null ? bt.a : trafficInfo1).f;
        if (displayedTrafficCategory == null) {
          displayedTrafficCategory = bx.a;
        }
      } else {
        displayedTrafficCategory = null;
      }
      if (displayedTrafficCategory == null) {
        if ((legDetails.b & 8) == 8) {
          displayedTrafficCategory = legDetails.h;
          if (displayedTrafficCategory == null) {
            displayedTrafficCategory = bx.a;
          }
        } else {
          displayedTrafficCategory = null;
        }
      }
    } else {
      displayedTrafficCategory = null;
    }
    // The fare text is built from the route data and category and may be empty.
    String fareText = TransitDisplays.getFareText(resources, selectedRouteData,
        displayedTrafficCategory);
    String secondaryDestinationName = stops.get(1).title;
    // The separator is added only when there is fare text. A title "Cafe" with text "X" gives
    // "Cafe  •  X"; with empty text it gives just "Cafe".
    String busyTrafficText = fareText.isEmpty() ? "" : "  •  ";
    // The capacity is the sum of the three lengths; String.valueOf makes a null title count as
    // "null", which append also writes.
    StringBuilder sb = new StringBuilder(String.valueOf(secondaryDestinationName).length() +
        String.valueOf(busyTrafficText).length() + String.valueOf(fareText).length());
    sb.append(secondaryDestinationName);
    sb.append(busyTrafficText);
    sb.append(fareText);
    String str = sb.toString();
    directionsMenu.showRouteTitle(routeInfo, selectedRouteIndex, str);
    // Returns this same screen.
    return this;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener transitionListener) {
    // Requires layoutBinding to have been set by onPush.
    View layoutView = this.layoutBinding.a.g;
    // The impression key and layout are chosen to match the variant inflated in onPush.
    if (this.useCompactLayout) {
      this.eventLogger.keyFor(this.compactImpressionEvent);
      this.viewTransitioner.showView(transitionListener, layoutView, StopoverLayout::getLayout);
    } else {
      this.eventLogger.keyFor(this.standardImpressionEvent);
      this.viewTransitioner.showView(
          transitionListener, layoutView, StopoverLayoutSpec::getLayout);
    }
  }

  @Override
  public final void onRemoved() {
    // Skipped when a host event has marked the screen paused, so only a dismissal while active
    // clears the menu and records the time.
    if (!this.paused) {
      this.directionsMenu.clear();
      // Store the later of the saved timestamp and this trip's departure time.
      PreferenceStore sharedPrefs = this.preferences;
      SettingKey key = SettingKey.enrouteRestoreLastProjectedDismissedOnplugCardTimestamp;
      long currentDismissTime = key.isSyncable() ? sharedPrefs.getLong(key.toString(), 0L) : 0L;
      long oldDismissTime = this.routeLeg.departureTime;
      PreferenceStore sharedPrefs1 = this.preferences;
      SettingKey key1 = SettingKey.enrouteRestoreLastProjectedDismissedOnplugCardTimestamp;
      // The stored value never moves backwards. A stored 5000 with a departure of 7000 stores
      // 7000; a stored 9000 keeps 9000. RouteResultCallback then skips saved trips departing at or
      // before this value.
      long newDismissTime = Math.max(currentDismissTime, oldDismissTime);
      // Nothing is written when the key is not syncable; in that case the read above also yields
      // 0.
      if (key1.isSyncable()) {
        sharedPrefs1.sharedPreferences.edit().
            putLong(key1.toString(), newDismissTime).apply();
      }
    }
    // Undoes createScreen: detaches the renderer, hides and drops the card, and passes the
    // observer to a(...) on the state observable.
    this.mapRenderer.detach();
    PromptPresenter placeCard = this.placeCard;
    placeCard.hide();
    this.placeCard = null;
    this.accountManager.getStateObservable().a(nightModeObserver);
  }

  @Override
  public final void onPause() {
    // Stops host events from setting paused from here on.
    this.lifecycleHost.removeObserver(visibilityListener);
    RouteRequestManager sessionCounter = this.sessionCounter;
    // Undoes the register() call from onPush. The subscriber is unregistered only when the count
    // drops to zero; for example, going from 2 to 1 keeps it, and going from 1 to 0 removes it.
    sessionCounter.registrationCount--;
    if (sessionCounter.registrationCount == 0) {
      sessionCounter.eventBus.unregister(sessionCounter.subscriber);
    }
  }

  /**
   * Loads saved route data through SavedRoutesStore and delivers it to a RouteResultCallback,
   * which either pushes a trip view or clears the menu. If the cache lookup returns null, nothing
   * is delivered and the callback never runs.
   */
  public static void fetchRoutes(Context context, Executor directionsFetchExecutor,
      Executor uiFetchExecutor,
      CarUiFactory uiFactory, ViewStackDrainer carScreen, PreferenceStore preferences,
      CarEventSource lifecycleHost, DirectionsMenu directionsMenu) {
    SavedRoutesStore savedRoutesStore = new SavedRoutesStore(context, directionsFetchExecutor,
        uiFetchExecutor);
    RouteResultCallback routeCallback = new RouteResultCallback(context, preferences, lifecycleHost,
    directionsMenu, carScreen, uiFactory);
    VersionedFileCache savedRoutesCache = savedRoutesStore.getCache(1);
    if (savedRoutesCache != null) {
      ExecutorCallback executorCallback = new ExecutorCallback(savedRoutesStore, routeCallback);
      // Runs the delivery task on the cache's own executor; the value goes through
      // ExecutorCallback, which holds routeCallback.
      savedRoutesCache.executor.execute(new DeliverValueTask(savedRoutesCache, executorCallback));
    }
  }

  @Override
  public final int getState() {
    // Always reports the idle stack state.
    return StackStates.STATE_IDLE;
  }
}
