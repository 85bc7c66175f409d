package com.google.android.apps.gmm.directions;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarConfigBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsApiListener;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.fetch.DirectionsHolder;
import com.google.android.apps.gmm.directions.futures.LazyFlag;
import com.google.android.apps.gmm.directions.futures.NoOpCallback;
import com.google.android.apps.gmm.directions.layout.OneDirectionQueryFormLayout;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgePresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCard;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TravelModePredicate;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.photo.api.PhotoTakenModule;
import com.google.android.apps.gmm.shared.device.AppFlags;
import com.google.android.apps.gmm.shared.device.DeviceConfigProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.alert.api.TransitGoAlert;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.c.hd;
import com.google.maps.model.directions.RouteOptionsProto;
import com.google.maps.model.geo.travel.TravelMode;
import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class DirectionsFragment extends com.google.android.apps.gmm.base.fragments.BaseFragment
    implements StatusListener, DirectionsView, DirectionsApiListener, DirectionsPlaceListener,
        PhotoTakenModule {
  public ExpandingStateHolder fragmentHost;
  @Inject public PreferenceStore sharedPreferences;
  @Inject public Lazy<DirectionsApi> directionsApiProvider;
  @Inject public DeviceConfigProvider configProvider;
  @Inject public EventBus eventBus2;
  @Inject public EventLogger analyticsLogger;
  @Inject public TripCardSelector pageState;
  @Inject public Lazy<TransitGoAlert> transitGoAlertProvider;
  @Inject public RouteDetailsStore bottomSheetController2;
  public OptionsBarVeSelector optionsBarVeSelector;
  private DirectionsToolbarController notificationUpdater;
  @Nullable public DirectionsController directionsController2;
  public boolean hasPendingAction;
  @Nullable public ViewModelHolder<DirectionsCardModel2> mainView;
  public boolean isMultiWaypoint;
  @Nullable private AccessibilityHelper accessibilityHelper;
  private TransitDirectionsController eventBus;
  private DirectionsNudgePresenter fragmentViewModel;
  private DirectionsFooterModel cardController;
  @Nullable private DirectionsPageController pageComposer;
  private DirectionsPlaceCard directionsSearchViewModel;
  private DirectionsPageModel optionsViewModel;
  @Inject public ServerParameters serverParameters;
  @Inject public Clock clock2;

  /**
   * directionsState also serves as the lock for updates to itself and to the views derived from
   * it.
   */
  public final DirectionsState directionsState = new DirectionsState(
      com.google.common.c.en.c());

  /**
   * This stays null until the first update that passes the start check.
   */
  @Nullable public DirectionsPage directionsPage = null;
  public boolean isSearchInProgress = false;

  /**
   * Must run on the UI thread. mutatedFields is compared for equality with single
   * DirectionsActions constants, so each call acts on one action. The caller's sheetState may be
   * replaced, and minimalDistraction may be turned off when the page changes. logEvent logs only
   * if the options bar's visual element also changed. preemptive only sets needsTrackingUpdate on
   * the non-restore path.
   */
  final void updateView(int mutatedFields, @Nullable SheetState sheetState,
                        boolean minimalDistraction, boolean logEvent, boolean preemptive) {
    ThreadType.UI_THREAD.assertOnThread(true);
    // Calls made before start, or before the toolbar controller exists, are dropped, not queued.
    // directionsPage stays unchanged.
    if (!this.started || this.notificationUpdater == null) {
      return;
    }

    // This is captured before the page is recomputed so the minimal-distraction check can compare
    // old and new pages.
    DirectionsPage oldPage = this.directionsPage;
    Integer transitStepIndex = directionsState.getTransitStepIndex();
    // The transit step selection is applied before the page is recomputed, and it marks a search
    // as in progress.
    if (transitStepIndex != null) {
      updateSelectedTransitStep(0, transitStepIndex.intValue(), false, true);
      this.isSearchInProgress = true;
    }
    refreshTransitState(true);
    refreshTransitCard();

    Trip oldTrip;
    DirectionsPage newPage;
    boolean loggingChange;
    // Everything that reads the selected options and writes directionsPage runs under the state
    // lock. The page, cards, transit alert, options bar and toolbar therefore see one snapshot.
    synchronized (this.directionsState) {
      this.hasPendingAction = false;

      // oldTrip is read before anything is refreshed. It decides later whether onTripsReloaded
      // runs, which happens only when a trip was already displayed.
      oldTrip = (Trip) directionsState.getSelectedOptions().getRouteRequest().getDisplayedTrip().get();
      newPage = DirectionsPage.forState(directionsState);
      this.directionsPage = newPage;
      this.fragmentViewModel.handleNudgeEvent(directionsState);

      refreshViews();
      DirectionsController controller = this.directionsController2;
      if (controller == null) {
        throw new NullPointerException();
      }
      controller.refreshRouteState();

      DirectionsState oldState = directionsState;
      android.support.v4.app.y hostHolder = this.z_3;
      android.support.v4.app.s host =
          hostHolder != null ? (android.support.v4.app.s) hostHolder.a : null;
      this.cardController.updateFromRequest(oldState, AppFlags.from(host));

      this.directionsSearchViewModel.setRouteParams(this.directionsState);

      this.eventBus.updateTransitState();
      RouteOptionsProto routeOptions = this.directionsState.getRequest().routeOptions;
      // Missing route options fall back to the default instance, and an unknown travel mode number
      // maps to MIXED, so neither case throws.
      if (routeOptions == null) {
        routeOptions = RouteOptionsProto.defaultInstance;
      }
      TravelMode mode = TravelMode.forNumber(routeOptions.travelMode);
      if (mode == null) {
        mode = TravelMode.MIXED;
      }
      // The transit alert follows the route only in transit trip-details mode; every other mode
      // clears it. If the trip or the route is null in that mode, the alert keeps whatever route
      // it had.
      if (mode == TravelMode.TRANSIT
              && this.directionsState.getMode() == DirectionsMode.TRANSIT_TRIP_DETAILS) {
        RouteRequest routeRequest = this.directionsState.getSelectedOptions().getRouteRequest();
        android.support.v4.app.y hostHolder2 = this.z_3;
        Context context = hostHolder2 != null ? hostHolder2.b : null;
        Route route = null;
        Trip trip2 = (Trip) routeRequest.getTrip().get();
        if (trip2 != null) {
          route = trip2.getRoute(routeRequest.getSelectedIndex(), context);
        }
        if (route != null) {
          this.transitGoAlertProvider.get().setRoute(route);
        }
      } else {
        this.transitGoAlertProvider.get().clearRoute();
      }

      DirectionsController controller2 = this.directionsController2;
      if (controller2 == null) {
        throw new NullPointerException();
      }
      AppFlags appFlags = AppFlags.from(controller2.fragment);
      // Sheet state precedence is as follows. A landscape tablet is always fully expanded. While
      // waypoints are edited, the sheet collapses during a search or pending request and hides
      // otherwise. The caller's state is kept only when it is non-null and there are card views or
      // the route needs attention. Otherwise the controller computes it.
      if (appFlags.isLandscape && appFlags.isTablet) {
        sheetState = SheetState.FULLY_EXPANDED;
      } else if (controller2.directionsSession.getWaypointMode() != WaypointMode.OFF) {
        if (controller2.directionsSession.getSearchState() == SearchState.SEARCHING
                || DirectionsUtil.isRequestPending(
                    controller2.directionsSession.getSelectedOptions().getRouteRequest())) {
          sheetState = SheetState.COLLAPSED;
        } else {
          sheetState = SheetState.HIDDEN;
        }
      } else if ((Boolean.valueOf(!controller2.routeState.cardViews.isEmpty()) ||
              controller2.needsRouteAttention()) && sheetState != null) {
        // The requested sheet state is kept.
      } else {
        sheetState = controller2.computePanelState();
      }

      // A minimal-distraction update must not switch pages. If it does, the mismatch is logged and
      // the update falls back to a full page configuration. The first update, when oldPage is
      // null, is exempt.
      if (minimalDistraction && newPage != oldPage && oldPage != null) {
        Logger.logException(new IllegalStateException(
                "viewUpdate with minimal-distraction changed ViewState"));
        minimalDistraction = false;
      }

      OptionsBarVeSelector optionsBarVeSelector = this.optionsBarVeSelector;
      android.support.v4.app.y hostHolder3 = this.z_3;
      android.support.v4.app.s context2 =
          hostHolder3 != null ? (android.support.v4.app.s) hostHolder3.a : null;
      // The return value gates the event logging further down.
      loggingChange = optionsBarVeSelector.updateVisualElement(
              this.directionsState, newPage, sheetState, AppFlags.from(context2));

      RouteRequest routeRequest2 = this.directionsState.getSelectedOptions().getRouteRequest();
      DirectionsToolbarController populator = this.notificationUpdater;
      routeRequest2.getTrip().get();
      routeRequest2.getSelectedIndex();
      ToolbarConfigBuilder toolbarBuilder = new ToolbarConfigBuilder(populator.toolbarModel);
      // The toolbar items are emptied on every update.
      toolbarBuilder.items.clear();
      populator.toolbarModel = new ToolbarConfig(toolbarBuilder);
    }

    CurvularViews.unbind(this.cardController);

    // The reload hook runs only for a loaded or restored trip, and only if a trip was displayed
    // before this update.
    if ((mutatedFields == DirectionsActions.TRIP_LOADED
            || mutatedFields == DirectionsActions.RESTORED) && oldTrip != null) {
      onTripsReloaded();
    }

    DirectionsController controller3 = this.directionsController2;
    if (controller3 == null) {
      throw new NullPointerException();
    }
    if (controller3.isShowingResults()) {
      this.eventBus2.post(new DirectionsHolder());
    }
    ThreadType.UI_THREAD.assertOnThread(true);
    DirectionsRequestFactory directionsApiProvider =
        this.directionsApiProvider.get().getRequestFactory();
    if (directionsApiProvider != null) {
      synchronized (this.directionsState) {
        DirectionsState state = this.directionsState;
        // A negative index means there is no taxi option. Turn-by-turn is enabled only for a taxi
        // option without an error.
        int taxiIndex = hd.b(state.getOptions().iterator(),
            new TravelModePredicate(TravelMode.TAXI));
        directionsApiProvider.setTurnByTurn(taxiIndex >= 0
            ? !((TravelOptions) this.directionsState.getOptions().get(taxiIndex)).hasError()
            : false);
      }
    }

    if (logEvent && loggingChange) {
      EventLogger eventLogger = this.analyticsLogger;
      OptionsBarVeSelector selector = this.optionsBarVeSelector;
      DirectionsOptionsController directionsOptionsController =
          selector.viewModel.optionsBarViewModel;
      if (directionsOptionsController == null) {
        throw new NullPointerException(String.valueOf(
            "optionsBarViewModel accessed before the view model was properly initialized"));
      }
      ContextPayload contextPayload = directionsOptionsController.visualElement;
      // The options bar's own visual element is preferred; the selector's current one is the
      // fallback.
      eventLogger.log(contextPayload == null ? selector.currentVisualElement : contextPayload);
    }

    Tracer.endSection();
    refreshToolbarState();

    if (mutatedFields == DirectionsActions.MODE_CHANGED ||
            mutatedFields == DirectionsActions.TRIP_LOADED ||
            mutatedFields == DirectionsActions.WAYPOINTS_CHANGED) {
      DirectionsController controller4 = this.directionsController2;
      if (controller4 == null) {
        throw new NullPointerException();
      }
      controller4.updateStartPageState();
    }

    Tracer.endSection();

    // On a restore, the main view is rebound to optionsViewModel. On every other action, those
    // models are unbound.
    if (mutatedFields == DirectionsActions.RESTORED) {
      ViewModelHolder<DirectionsCardModel2> holder = this.mainView;
      if (holder == null) {
        throw new NullPointerException();
      }
      holder.setViewModel(this.optionsViewModel);
    } else {
      CurvularViews.unbind(this.optionsViewModel);
      DirectionsOptionsController optionsModel =
              this.optionsViewModel.transitOptionsBarViewModel;
      if (optionsModel != null) {
        CurvularViews.unbind(optionsModel);
      }
    }

    Tracer.endSection();

    DirectionsController controller5 = this.directionsController2;
    if (controller5 == null) {
      throw new NullPointerException();
    }
    controller5.updateCards();

    DirectionsSheetPresenter presenter = controller5.routeState;
    DirectionsTabsPageModel requestModel = null;
    RouteOverviewModel visibleCardModel = null;
    // The selected card's action slot model wins over its footer summary's. With no cards, or with
    // neither present, requestModel stays null and the pending callout request is cancelled.
    if (!presenter.cardModels.isEmpty()) {
      visibleCardModel = presenter.cardModels.get(presenter.selectedIndex).model;
    }

    if (visibleCardModel != null) {
      DirectionsViewModel action = visibleCardModel.getAction();
      if (action != null) {
        requestModel = action.getSlotModel();
      } else {
        DirectionsModel footer = visibleCardModel.getFooter();
        if (footer != null) {
          requestModel = footer.getSummary().getSlotModel();
        }
      }
    }

    if (requestModel != null) {
      TaxiCalloutManager callout = controller5.cardsPresenter;
      // When a request already exists, it is only swapped. The fetch, the callout and the data
      // refresh happen only when the request goes from null to non-null.
      if (callout.routeRequest != null) {
        if (!com.google.common.a.ba.a(callout.routeRequest, requestModel)) {
          callout.routeRequest = requestModel;
        }
      } else {
        callout.routeRequest = requestModel;

        LazyFlag settings = callout.settings;
        ThreadType.UI_THREAD.assertOnThread(true);
        com.google.common.util.a.cc future = settings.fetch();
        NoOpCallback callback = new NoOpCallback();
        Executor executor = settings.executor;
        // The fetch result is ignored through a no-op callback run on the settings executor.
        future.a(new com.google.common.util.a.bl<>(future, callback), executor);

        callout.showCallout(callout.origin, callout.placeName, callout.route);
        callout.dataStoreProvider.refresh();
      }
    } else {
      controller5.cardsPresenter.cancelRequest();
    }

    if (mutatedFields == DirectionsActions.ROTATE_FORWARD ||
            mutatedFields == DirectionsActions.ROTATE_BACKWARD) {
      ViewModelHolder<DirectionsCardModel2> holder = this.mainView;
      if (holder == null) {
        throw new NullPointerException();
      }
      OneDirectionQueryFormLayout.animateRotation(holder.properties.view,
          mutatedFields == DirectionsActions.ROTATE_FORWARD,
          new DirectionsAnimationEndListener(this));
    }

    // isMultiWaypoint is a one-shot flag that is cleared after every update, whether or not
    // scrolling happened. Scrolling targets the last waypoint; for example, with 3 waypoints it
    // targets position 2.
    if (this.isMultiWaypoint) {
      if (this.directionsState.getWaypointMode() != WaypointMode.OFF) {
        ViewModelHolder<DirectionsCardModel2> holder = this.mainView;
        if (holder == null) {
          throw new NullPointerException();
        }
        OneDirectionQueryFormLayout.scrollToPosition(holder.properties.view,
            this.directionsState.getWaypoints().size() - 1);
      }
      this.isMultiWaypoint = false;
    }

    // KEEP_SHEET skips all sheet handling.
    if (mutatedFields != DirectionsActions.KEEP_SHEET) {
      DirectionsController panelController = this.directionsController2;
      if (panelController == null) {
        throw new NullPointerException();
      }
      if (panelController.shouldShowPanel()) {
        Tracer.endSection();
        this.bottomSheetController2.refresh();
      } else {
        Tracer.endSection();
        // A minimal-distraction update keeps the host's current expanding state instead of the
        // computed sheetState.
        if (minimalDistraction) {
          TravelOptions travelOptions = directionsState.getSelectedOptions();
          ExpandingStateHolder eventSource = this.fragmentHost;
          if (eventSource == null) {
            throw new NullPointerException();
          }
          showRouteOnMap(travelOptions, eventSource.expandingState, false);
        } else {
          TripCardSelector selector = this.pageState;
          // routeHidden is true when the card layout is already in the target state. Otherwise the
          // selected card is cleared.
          boolean routeHidden = selector.cardView.getLayout().getExpandingState() == sheetState;
          TripCardSelectionListener dispatcher = selector.selectionListener;
          if (dispatcher != null) {
            dispatcher.onCardSelectionChanged(sheetState, routeHidden);
          }
          if (!routeHidden) {
            selector.selectedCard = null;
          }
        }
      }
    }

    // A restore forces full setup. It copies sheetState into the host and sets both page flags
    // before configurePage. On other actions, a minimal-distraction update with setup already done
    // only updates the mode.
    if (mutatedFields == DirectionsActions.RESTORED) {
      ExpandingStateHolder fragmentHost2 = this.fragmentHost;
      if (fragmentHost2 == null) {
        throw new NullPointerException();
      }
      fragmentHost2.expandingState = sheetState;
      DirectionsPageController pageController = this.pageComposer;
      if (pageController == null) {
        throw new NullPointerException();
      }
      DirectionsToolbarController toolbarPopulator = this.notificationUpdater;
      pageController.needsInitialSetup = true;
      pageController.needsTrackingUpdate = true;
      pageController.configurePage(toolbarPopulator, sheetState, newPage);
    } else {
      DirectionsPageController pageController = this.pageComposer;
      if (pageController == null) {
        throw new NullPointerException();
      }
      DirectionsToolbarController toolbarPopulator = this.notificationUpdater;
      pageController.needsTrackingUpdate = preemptive;
      if (minimalDistraction && !pageController.needsInitialSetup) {
        pageController.updateMode();
      } else {
        pageController.configurePage(toolbarPopulator, sheetState, newPage);
      }
    }

    // The helper is optional. Touch exploration is read from the system accessibility service on
    // each update.
    AccessibilityHelper accessibilityHelper = this.accessibilityHelper;
    if (accessibilityHelper != null) {
      TravelOptions travelOptions = this.directionsState.getSelectedOptions();
      DirectionsMode mode = this.directionsState.getMode();
      android.support.v4.app.y hostHolder2 = this.z_3;
      accessibilityHelper.update(travelOptions, mode, ((AccessibilityManager)
              (hostHolder2 != null ? hostHolder2.b : null).getSystemService("accessibility"))
              .isTouchExplorationEnabled());
    }

    RouteOptionsProto routeOptions2 = this.directionsState.getRequest().routeOptions;
    if (routeOptions2 == null) {
      routeOptions2 = RouteOptionsProto.defaultInstance;
    }
    TravelMode mode2 = TravelMode.forNumber(routeOptions2.travelMode);
    if (mode2 == null) {
      mode2 = TravelMode.MIXED;
    }
    // Stores the time of this transit directions update under the setting's key, only while that
    // key is enabled.
    if (mode2 == TravelMode.TRANSIT) {
      PreferenceStore preferenceStore = this.sharedPreferences;
      SettingKey key = SettingKey.directionsTransitMs;
      long time = this.clock2.currentTimeMillis();
      if (key.isEnabled()) {
        preferenceStore.prefs.edit().putLong(key.toString(), time).apply();
      }
    }
    updateTransitPages();
  }
}
