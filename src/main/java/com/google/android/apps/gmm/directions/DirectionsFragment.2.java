package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.RouteOptionsListener;
import com.google.android.apps.gmm.directions.overlay.api.MapOverlayHelper;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.requests.model.DirectionsRequestState;
import com.google.android.apps.gmm.directions.state.DirectionsListCallbacks;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.TransitStateCache;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgePresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCard;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCardFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsViewFactory;
import com.google.android.apps.gmm.directions.menu.NudgeBarFactory;
import com.google.android.apps.gmm.directions.viewmodel.NudgeBarListener;
import com.google.android.apps.gmm.directions.viewmodel.NudgeContent;
import com.google.android.apps.gmm.directions.viewmodel.WaypointClearedCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.media.api.MediaSessionController;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.storage.BundleStorage;
import com.google.android.apps.gmm.transit.go.sharing.ShareNotifier;
import com.google.android.apps.maps.R;
import com.google.android.libraries.eventing.observer.ValueObserver;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.EntityType;

import dagger.Lazy;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Directions screen. It holds the one DirectionsState that the place card, page model, searcher
 * and page listener are all built around, so they all see the same waypoints.
 */
public class DirectionsFragment extends BaseFragment
    implements StatusListener, DirectionsView,
    RouteOptionsListener, DirectionsPlaceListener, ShareUriProvider {

  private final MapTapListener locationChangedListener;

  private final DirectionsSuggestionHost directionsNavigator;

  private DirectionsNudgePresenter fragmentViewModel;

  private DirectionsPlaceCard directionsSearchViewModel;

  private DirectionsFooterModel contentViewModel;

  private DirectionsPageModel optionsViewModel;

  private DirectionsListCallbacks routeListFragmentCallbacks;

  @Inject public ServerParameters configProvider;

  @Inject public TransitStateCache directionsConfig;

  @Inject
  public DirectionsViewFactory directionsModule;

  @Inject public NudgeBarFactory queryFormModule;

  @Inject public StartPageFactory routeListController;

  @Inject public dagger.c_2<DirectionsOptionsController>
      routeListViewProvider;

  @Inject public dagger.c_2<DirectionsPageModel>
      optionsBarViewModelProvider;

  @Inject
  public DirectionsRequestBuilder locationInputs;

  @Inject public RouteModuleFactory routeModule;

  @Inject public Lazy<DirectionsApi> directionsApiHolder;

  @Inject public EventLogger analyticsLogger;

  @Inject public DirectionsPlaceCardFactory directionsRequestModule;

  @Inject public PermissionRequester permissionChecker;
  @Inject public SheetController bottomSheetController;
  @Inject public Lazy<ShareNotifier> transitGoProvider;
  @Inject public RouteDetailsStore bottomSheetController2;

  @Inject public BundleStorage bundleStorage;

  @Nullable public UserActionEvent pendingLandmarkRef;

  @Nullable public Runnable pendingCallback;

  @Nullable public UserActionEvent pendingFallbackRequest;

  @Nullable public DirectionsQuery pendingRequest;

  @Nullable public DirectionsState currentSearchState;

  @Nullable public Parcelable editModeSavedState;

  /**
   * Starts as INITIAL_REQUEST. clearMyLocationWaypoint overwrites it with 7 when no request is
   * pending.
   */
  public int directionsRequestType = DirectionsActions.INITIAL_REQUEST;

  private StartPageController startPageController;

  private DirectionsSearcher pendingCancel;

  private final ValueObserver<GmmAccount> eventListener;

  private boolean cameraLocked;

  private final DirectionsFragmentHolder eventHandler;

  public final DirectionsState directionsState;

  /** Used for ue3 based UI. */
  public OptionsBarVeSelector pageContainer;

  @Nullable private FrameLayout progressOverlay;

  private MapOverlayHelper mapOverlayHelper;

  public boolean awaitingLocationFix;

  private boolean initialized = false;

  public ExpandingStateHolder fragmentHost;

  public DirectionsFragment() {
    // Final and shared with the view models built in b. clearMyLocationWaypoint locks on this same
    // object while editing waypoints.
    directionsState = new DirectionsState(com.google.common.c.en.c());
    awaitingLocationFix = false;
    new DirectionsInitializer();
    eventListener = new DirectionsAccountListener(this);
    new DirectionsConnectivityReceiver(this);
    eventHandler = new DirectionsFragmentHolder(this);
    locationChangedListener = new DirectionsMapClickListener(this);
    directionsNavigator = new DirectionsWaypointPickerHandler(this);
  }

  /** Show snackbar with an option to update traffic info and directions */
  private final void showRouteUpdateSnackbar() {
    // The snackbar needs a view to attach to. Here that is the host activity's content view.
    FragmentHostCallback viewHolder = this.mHost;
    View rootView =
        (viewHolder != null ? (FragmentActivity) viewHolder.mActivity : null)
            .findViewById(android.R.id.content);

    notifyTransitStop();

    Snackbar snackbar = Snackbar.make(
        rootView, R.string.NEW_TRAFFIC_AND_ROUTE_UPDATES, Snackbar.LENGTH_LONG);
    RouteSelectClickListener clickListener = new RouteSelectClickListener(this);
    snackbar.setAction(snackbar.f.getText(R.string.SHOW_BUTTON), clickListener).d();
    // Clears the update flag once the snackbar is shown, so the same update is not offered again.
    directionsApiHolder.get().getRouteState().getUpdateNotifier().setUpdateAvailable(false);
  }

  /** Notify user if the query parameters are not fully supported by current setting. */
  @Override
  public final void onComplete() {
    FragmentHostCallback viewHolder = this.mHost;
    Toast.makeText(viewHolder != null ? (FragmentActivity) viewHolder.mActivity : null,
        i().getString(R.string.LIMITED_ROUTE_OPTIONS), Toast.LENGTH_LONG).show();
  }

  /**
   * Does nothing until the fragment view exists. The notifier is reset only when at least one
   * waypoint is EMPTY. The loop stops at the first EMPTY one found, and a list with no empty slot
   * leaves the notifier untouched.
   */
  private final void refreshTrafficIfNeeded() {
    if (fragmentView == null) {
      return;
    }

    for (Waypoint waypoint : directionsState.getWaypoints()) {
      if (waypoint.equals(Waypoint.EMPTY)) {
        directionsApiHolder.get().getRouteState().getUpdateNotifier().reset();
        return;
      }
    }
  }

  /** Request permissions if needed. */
  final void requestLocationPermissionIfNeeded() {
    // Skips the request while hidden or while a previous request is still marked pending. This
    // method only ever sets the flag and never clears it.
    if (!this.visible || this.awaitingLocationFix) {
      return;
    }
    this.awaitingLocationFix = true;
    FragmentHostCallback viewHolder = this.mHost;
    permissionChecker.requestLocationPermission(
        viewHolder != null ? (FragmentActivity) viewHolder.mActivity : null,
        new LocationPermissionListener(this));
  }

  /** Clear my location. */
  final void clearMyLocationWaypoint() {
    // Every my-location waypoint is replaced with EMPTY, not only the first. Slots are overwritten
    // in place rather than removed, so the other waypoints keep their positions.
    boolean removed = false;
    synchronized (directionsState) {
      for (int i = 0; i < directionsState.getWaypoints().size(); i++) {
        if (directionsState.getWaypoints().get(i).entityType
            == EntityType.ENTITY_TYPE_MY_LOCATION) {
          directionsState.setWaypoint(Waypoint.EMPTY, i);
          removed = true;
        }
      }
    }

    // Runs after the lock is released, so handleAction is not called while directionsState is
    // held.
    if (removed) {
      // With a pending request, action 7 is handled at once. Otherwise the type is recorded and
      // the pending landmark, fallback and callback are dropped, so only the stored type remains.
      if (pendingRequest != null) {
        handleAction(7, null, null, null);
      } else {
        directionsRequestType = 7;
        pendingLandmarkRef = null;
        pendingFallbackRequest = null;
        pendingCallback = null;
      }
    }
  }

  /**
   * Returns true only when both entries were read and are non-null. A read failure is logged and
   * treated as nothing saved. The keys must match the ones used when writing, including their
   * spelling.
   */
  private final boolean restoreSavedState(@Nullable Bundle savedInstanceState) {
    boolean didRestore = false;

    if (savedInstanceState != null) {
      DirectionsState startPageState = null;
      StartPageModel poStartPageState = null;
      try {
        startPageState = bundleStorage.read(
            DirectionsState.class, savedInstanceState, "directions_start_page_state");
        poStartPageState = bundleStorage.read(
            StartPageModel.class, savedInstanceState, "directions_start_page_odelay_state");
      } catch (IOException e) {
        Logger.logMessage("Corrupt storage data: %s", e);
        poStartPageState = null;
      }

      // Partial data is ignored: one entry without the other restores nothing.
      if (startPageState != null && poStartPageState != null) {
        didRestore = true;
        directionsState.copyFrom(startPageState);
        startPageController.pageState.restore(poStartPageState);
      }
    }

    return didRestore;
  }

  /**
   * Build order matters here. The start page controller comes before the restore, because the
   * restore writes into its page state. The nudge presenter comes before the page model that
   * receives it. The page listener comes before the footer model that takes it.
   */
  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);

    if (savedInstanceState != null
        && savedInstanceState.containsKey("snapshotState")) {
      // If the snapshot cannot be read, the error is reported and currentSearchState stays null.
      try {
        currentSearchState = bundleStorage.read(
            DirectionsState.class, savedInstanceState, "snapshotState");
      } catch (IOException e) {
        Logger.report(new RuntimeException(e));
      }
    }

    // Must exist before restoreSavedState, which calls restore on startPageController.pageState.
    this.startPageController = new StartPageController(
        StartPageFactory.checkNotNull(routeListController.cardDependencies.get(), 1),
        StartPageFactory.checkNotNull(routeListController.presenter.get(), 2),
        routeListController.startPageProvider,
        StartPageFactory.checkNotNull(routeListController.activity.get(), 4),
        StartPageFactory.checkNotNull(routeListController.navigatorProvider.get(), 5),
        StartPageFactory.checkNotNull(this, 6));

    // Falls back to the default query only when no complete saved state was found.
    if (!restoreSavedState(savedInstanceState)) {
      loadQuery(defaultQuery);
    }

    // The number passed to each checkNotNull is the argument's position in the presenter
    // constructor. Keep them in step if arguments are added or reordered.
    DirectionsClearRouteTask clearRouteTask = new DirectionsClearRouteTask(this);
    DirectionsRequestState requestState =
        NudgeBarFactory.checkNotNull(queryFormModule.optionsStateProvider.get(), 1);
    SettingsStore settings =
        NudgeBarFactory.checkNotNull(queryFormModule.settingsProvider.get(), 2);
    Lazy lazyDirectionsApi =
        NudgeBarFactory.checkNotNull(queryFormModule.directionsApiProvider.get(), 3);
    EventLogger eventLogger =
        NudgeBarFactory.checkNotNull(queryFormModule.eventLoggerProvider.get(), 4);
    Lazy lazyNavigation =
        NudgeBarFactory.checkNotNull(queryFormModule.navigationProvider.get(), 5);
    NudgeBarListener nudgeBarListener =
        NudgeBarFactory.checkNotNull(queryFormModule.nudgeListenerProvider.get(), 6);
    NudgeContent nudgeContent =
        NudgeBarFactory.checkNotNull(queryFormModule.nudgeContentProvider.get(), 7);
    MediaSessionController mediaController =
        NudgeBarFactory.checkNotNull(queryFormModule.mediaControllerProvider.get(), 8);
    // Only checked here; the presenter does not take this dependency.
    NudgeBarFactory.checkNotNull(queryFormModule.activityProvider.get(), 9);
    Runnable clearRouteRunnable = NudgeBarFactory.checkNotNull(clearRouteTask, 10);
    RouteOptionsListener routeOptionsListener = NudgeBarFactory.checkNotNull(this, 11);
    // Built before optionsViewModel because initialize receives it.
    fragmentViewModel = new DirectionsNudgePresenter(requestState, settings, lazyDirectionsApi,
        eventLogger, lazyNavigation, nudgeBarListener, nudgeContent, mediaController,
        clearRouteRunnable, routeOptionsListener);

    // The key is spelled as written and must match the key used when saving. Both branches
    // initialize with the same dependencies. A restored model is rewired to the current activity
    // and state instead of keeping old references.
    if (savedInstanceState != null
        && savedInstanceState.containsKey("drections_start_page_query_form_view_model")) {
      this.optionsViewModel = (DirectionsPageModel)
          savedInstanceState.getSerializable("drections_start_page_query_form_view_model");
      optionsViewModel.initialize(optionsBarViewModelProvider, routeListViewProvider,
          (FragmentActivity) (mHost != null ? mHost.mActivity : null), directionsState,
          fragmentViewModel);
    } else {
      this.optionsViewModel = new DirectionsPageModel();
      optionsViewModel.initialize(optionsBarViewModelProvider, routeListViewProvider,
          (FragmentActivity) (mHost != null ? mHost.mActivity : null), directionsState,
          fragmentViewModel);
    }
    optionsViewModel.onCloseCallback = new DirectionsDismissDialogTask(this);
    DirectionsOptionsBarTask optionsBarTask = new DirectionsOptionsBarTask(this);
    DirectionsOptionsController optionsController = optionsViewModel.optionsController;
    // When the page model has no options controller, the options bar task is simply not attached.
    if (optionsController != null) {
      optionsController.optionsBarAction = optionsBarTask;
    }
    optionsViewModel.viewStateUpdater = new DirectionsViewStateRestorer(this);

    // A deserialized container is pointed back at this fragment and the page model just built. Its
    // stored references belong to the instance that saved it. This block must therefore run after
    // optionsViewModel is assigned.
    if (savedInstanceState != null
        && savedInstanceState.containsKey("ue3_page_container")) {
      pageContainer =
          (OptionsBarVeSelector)
              savedInstanceState.getSerializable("ue3_page_container");
      pageContainer.defaultVisualElement = this;
      pageContainer.veSelector = optionsViewModel;
      pageContainer.visualElement = this;
    } else {
      pageContainer = new OptionsBarVeSelector(this, optionsViewModel);
    }

    if (savedInstanceState != null
        && savedInstanceState.containsKey("logged_lmm_counterfactual")) {
      // Left at its default false when the key is absent.
      cameraLocked = savedInstanceState.getBoolean("logged_lmm_counterfactual");
    }

    if (savedInstanceState != null
        && savedInstanceState.containsKey("saved_edit_mode_query_form_state")) {
      // Stays null when nothing was saved under this key.
      editModeSavedState = savedInstanceState.getParcelable("saved_edit_mode_query_form_state");
    }

    // Argument 10 is passed as the provider itself, without get or checkNotNull. That is why index
    // 10 does not appear among the checks.
    this.pendingCancel =
        new DirectionsSearcher(
            RouteModuleFactory.checkNotNull(
                new DirectionsPageArgs(
                    (FragmentActivity) (mHost != null ? mHost.mActivity : null), this,
                    directionsState),
                1),
            RouteModuleFactory.checkNotNull(this, 2),
            RouteModuleFactory.checkNotNull(routeModule.activityProvider.get(), 3),
            RouteModuleFactory.checkNotNull(routeModule.eventLoggerProvider.get(), 4),
            RouteModuleFactory.checkNotNull(routeModule.directionsApiProvider.get(), 5),
            RouteModuleFactory.checkNotNull(routeModule.settingsProvider.get(), 6),
            RouteModuleFactory.checkNotNull(routeModule.locationProvider.get(), 7),
            RouteModuleFactory.checkNotNull(routeModule.clockProvider.get(), 8),
            RouteModuleFactory.checkNotNull(routeModule.networkProvider.get(), 9),
            routeModule.requestProvider,
            RouteModuleFactory.checkNotNull(routeModule.offlineProvider.get(), 11),
            RouteModuleFactory.checkNotNull(routeModule.executorProvider.get(), 12));

    // Must be built before the page listener, which takes it.
    this.fragmentHost =
        new ExpandingStateHolder(
            (FragmentActivity) (mHost != null ? mHost.mActivity : null),
            this,
            bottomSheetController);

    this.routeListFragmentCallbacks =
        new DirectionsPageListener(
            fragmentHost,
            this,
            directionsState,
            bottomSheetController,
            bottomSheetController2,
            analyticsLogger,
            transitGoProvider.get(),
            locationInputs);
    this.contentViewModel = new DirectionsFooterModel(
        DirectionsViewFactory.checkNotNull(directionsModule.activityProvider.get(), 1),
        DirectionsViewFactory.checkNotNull(directionsModule.resourcesProvider.get(), 2),
        DirectionsViewFactory.checkNotNull(directionsModule.settingsProvider.get(), 3),
        DirectionsViewFactory.checkNotNull(directionsModule.eventLoggerProvider.get(), 4),
        DirectionsViewFactory.checkNotNull(directionsModule.directionsApiProvider.get(), 5),
        DirectionsViewFactory.checkNotNull(directionsModule.clockProvider.get(), 6),
        DirectionsViewFactory.checkNotNull(directionsModule.locationProvider.get(), 7),
        DirectionsViewFactory.checkNotNull(directionsModule.mapProvider.get(), 8),
        DirectionsViewFactory.checkNotNull(directionsModule.navigationProvider.get(), 9),
        DirectionsViewFactory.checkNotNull(directionsModule.networkProvider.get(), 10),
        DirectionsViewFactory.checkNotNull(directionsModule.offlineProvider.get(), 11),
        DirectionsViewFactory.checkNotNull(directionsModule.transitProvider.get(), 12),
        DirectionsViewFactory.checkNotNull(directionsModule.trafficProvider.get(), 13),
        DirectionsViewFactory.checkNotNull(directionsModule.accountProvider.get(), 14),
        DirectionsViewFactory.checkNotNull(directionsModule.notificationProvider.get(), 15),
        DirectionsViewFactory.checkNotNull(directionsModule.layoutProvider.get(), 16),
        DirectionsViewFactory.checkNotNull(directionsModule.sheetProvider.get(), 17),
        DirectionsViewFactory.checkNotNull(directionsModule.configProvider.get(), 18),
        DirectionsViewFactory.checkNotNull(directionsModule.dialogProvider.get(), 19),
        DirectionsViewFactory.checkNotNull(directionsModule.optionsProvider.get(), 20),
        this.routeListFragmentCallbacks);
    // Waypoint clears from the place card are routed back to handleWaypointCleared on this
    // fragment.
    WaypointClearedCallback waypointClearedCallback = this::handleWaypointCleared;
    this.directionsSearchViewModel = new DirectionsPlaceCard(
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.activityProvider.get(), 1),
        DirectionsPlaceCardFactory.checkNotNull(
            directionsRequestModule.eventLoggerProvider.get(), 2),
        DirectionsPlaceCardFactory.checkNotNull(
            directionsRequestModule.directionsApiProvider.get(), 3),
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.settingsProvider.get(), 4),
        DirectionsPlaceCardFactory.checkNotNull(
            directionsRequestModule.placeCardProvider.get(), 5),
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.locationProvider.get(), 6),
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.clockProvider.get(), 7),
        DirectionsPlaceCardFactory.checkNotNull(waypointClearedCallback, 8),
        DirectionsPlaceCardFactory.checkNotNull(this, 9),
        DirectionsPlaceCardFactory.checkNotNull(this.directionsState, 10));
  }
}
