package com.google.android.apps.gmm.directions;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.api.HostActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.DirectionsRouteHost;
import com.google.android.apps.gmm.directions.api.RouteListener;
import com.google.android.apps.gmm.directions.back.DirectionsBackHandler;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.routepreview.api.RoutePreviewLauncher;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.routing.TravelOptionsValue;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.directions.model.DirectionsResult;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.directions.model.RouteDescription;
import com.google.android.apps.gmm.map.directions.model.RouteSet;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.api.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.activity.LaunchCallback;
import com.google.android.apps.gmm.shared.display.ScreenConfig;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.intent.IntentFactory;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.GuidanceController;
import com.google.android.apps.gmm.transit.go.GuidanceSource;
import com.google.android.apps.gmm.transit.go.guidance.GuidanceEvent;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.logs.proto.page.PageType;
import com.google.maps.model.AppLink;
import com.google.maps.model.IntentSpec;
import com.google.maps.routing2.Category;
import com.google.maps.model.directions.CategoryBuilder;
import com.google.maps.routing2.ListMessage;
import com.google.maps.routing2.ModeKind;
import com.google.maps.model.directions.QueryOptions;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.model.directions.RouteToken;
import com.google.maps.model.directions.StepAction;
import com.google.maps.model.guidance.travel.TravelMode;
import dagger.Lazy;
import java.util.Iterator;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class DirectionsFragment extends BaseFragment implements StatusListener, DirectionsView,
    DirectionsRouteHost, DirectionsPlaceListener, ShareUriProvider {

  /**
   * This object is also the lock for every read-modify-write of the travel options, mode and
   * waypoints.
   */
  public final DirectionsState directionsState = new DirectionsState(ImmutableList.of());
  @Nullable
  public DirectionsController directionsController2;
  @Inject
  public BoardFragmentFactory dependencies;
  @Inject
  public SheetController bottomSheetController;
  @Inject
  public RouteDetailsStore bottomSheetController2;
  public OptionsBarVeSelector pageContainer;
  public ExpandingStateHolder fragmentHost;
  @Inject
  public PreferenceStore sharedPreferences;
  @Inject
  public ServerParameters configProvider;
  @Inject
  public LocationProvider locationProvider2;
  @Inject
  public ClockProvider eventBus;
  private final DirectionsFragmentHolder eventHandler;

  /** Guidance route index that was last used to select a transit route. */
  private int lastRouteIndex = -1;

  @Inject
  public Lazy<NavigationUiController> navigationLauncherProvider;
  @Inject
  public Executor backgroundExecutor;
  @Inject
  public DirectionsHistoryStore directionsSettings;
  @Inject
  public DirectionsBackHandler directionsBackHandler;
  @Inject
  public GuidanceController transitController;
  @Nullable
  public DirectionsListener directionsListener;
  /**
   * Whether this list is empty decides if guidance updates are already subscribed.
   */
  private final CancelableList mapCardController = new CancelableList();
  private TransitDirectionsController cardController;
  @Nullable
  public DirectionsState currentSearchState;
  private boolean cameraLocked;
  private StartPageController cardRegistry;
  private DirectionsPageModel optionsViewModel;
  @Inject
  public Lazy<RoutePreviewLauncher> routePreviewProvider;
  @Nullable
  public Parcelable editModeSavedState;

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The snapshot is saved only while one is pending.
    if (this.currentSearchState != null) {
      this.eventBus.putState(outState, "snapshotState", this.currentSearchState);
    }
    this.eventBus.putState(outState, "directions_start_page_state", this.directionsState);
    // cardRegistry is dereferenced here, so it must be set before state is saved.
    this.eventBus.putState(outState, "directions_start_page_odelay_state",
        this.cardRegistry.savedState);
    outState.putBoolean("logged_lmm_counterfactual", this.cameraLocked);
    DirectionsPageModel directionsPageModel = this.optionsViewModel;
    if (directionsPageModel != null) {
      DirectionsOptionsController optionsBarViewModel = directionsPageModel.optionsBar;
      // The options bar must exist once the page model does. Saving throws rather than writing a
      // half-built model.
      if (optionsBarViewModel == null) {
        throw new NullPointerException(String.valueOf(
          "optionsBarViewModel accessed before the view model was properly initialized"));
      }
      // The options bar saves its state before the page model is serialized.
      optionsBarViewModel.saveState();
      outState.putSerializable("drections_start_page_query_form_view_model", optionsViewModel);
    }

    if (this.pageContainer != null) {
      outState.putSerializable("ue3_page_container", this.pageContainer);
    }

    if (this.editModeSavedState != null) {
      outState.putParcelable("saved_edit_mode_query_form_state", this.editModeSavedState);
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfiguration) {
    super.onConfigurationChanged(newConfiguration);

    // A missing fragment host throws before any view update.
    if (this.fragmentHost == null) {
      throw new NullPointerException();
    }
    updateView(12, this.fragmentHost.sheetState, this.directionsState.hasSelection(), false,
        false);

    if (this.optionsViewModel != null) {
      DirectionsPageModel dpm = this.optionsViewModel;
      DirectionsOptionsController optionsBar = dpm.optionsBar;
      if (optionsBar == null) {
        throw new NullPointerException();
      } else {
        Dialog optionsDialog = optionsBar.dialog;
        // Only a dialog that is showing is saved and rebuilt for the new configuration.
        if (optionsDialog != null && optionsDialog.isShowing()) {
          optionsBar.saveState();
          optionsBar.refreshDialog();
        }
      }
      DirectionsOptionsController transitBar = dpm.transitOptionsBar;
      if (transitBar == null) {
        throw new NullPointerException();
      } else {
        Dialog transitDialog = transitBar.dialog;
        if (transitDialog != null && transitDialog.isShowing()) {
          transitBar.saveState();
          transitBar.refreshDialog();
        }
      }

      // The action menu is dismissed and dropped rather than rebuilt after the change.
      ActionPopupMenu actionMenu = dpm.actionMenu;
      if (actionMenu != null) {
        actionMenu.dismiss();
        dpm.actionMenu = null;
      }
    }
  }

  @Override
  public final void refreshRouteState() {
    // Nothing is refreshed while the fragment is not resumed.
    if (this.resumed) {
      RouteDetailsStore routeDetailsStore = this.bottomSheetController2;
      boolean changed = !this.directionsState.hasSelection();
      // This must run on the UI thread.
      ThreadType.UI_THREAD.verify(true);

      // An inactive store with routes is marked expanded exactly when nothing is selected. With no
      // routes, its expanded flag is left unchanged.
      if (!routeDetailsStore.active) {
        if (!routeDetailsStore.routeSource.getRoutes().isEmpty()) {
          routeDetailsStore.expanded = changed;
        }
      } else {
        // An active store only forwards the update, and only if a route listener exists.
        RouteListener listener = routeDetailsStore.host.getRouteListener();
        if (listener != null) {
          listener.onRoutesUpdated();
        }
      }
    }
  }

  @Override
  public final aq getLoggingCode() {
    return aq.my;
  }

  /**
   * Responds to a request to view details for the specified step in the current routes.
   *
   * @return true iff the step was handled.
   */
  final boolean handleStepSelected(HostActivity activity, @Nullable RouteSet routes,
      int selectedStep, boolean startGuidance) {
    boolean handled = false;
    if (routes != null) {
      Route step = null;
      // A negative or past-the-end index leaves step null, so nothing is handled and the method
      // returns false.
      if (selectedStep >= 0 && routes.items.length > selectedStep) {
        routes.prepare(selectedStep);
        step = routes.items[selectedStep];
      }
      if (step != null) {
        StepAction detail = step.details.stepAction;
        if (detail == null) {
          detail = StepAction.DEFAULT_INSTANCE;
        }
        int modeKind = ModeKind.forNumber(detail.modeKind);
        if (modeKind == 0) {
          modeKind = ModeKind.DEFAULT;
        }
        // Cases are offset by one, so case 1 means modeKind 2. An unknown kind reads as 0 and is
        // replaced by DEFAULT before the switch.
        switch (modeKind - 1) {
          case 1:
            this.directionsState.setMode(DirectionsMode.DEFAULT);
            detail = step.details.stepAction;
            if (detail == null) {
              detail = StepAction.DEFAULT_INSTANCE;
            }
            AppLink appLink = detail.appLink;
            if (appLink == null) {
              appLink = AppLink.DEFAULT_INSTANCE;
            }
            IntentSpec intentSpec = appLink.intentSpec;
            if (intentSpec == null) {
              intentSpec = IntentSpec.DEFAULT_INSTANCE;
            }
            Intent intent = IntentFactory.create(intentSpec);
            ActivityLauncher launcher = new ActivityLauncher(activity);
            // A null intent launches nothing but still counts as handled.
            if (intent != null) {
              launcher.launch(new LaunchCallback(launcher, intent), intent);
            }
            handled = true;
            break;
          default:
            RouteDetails routeDetails = step.details.routeDetails;
            if (routeDetails == null) {
              routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            TravelMode travelMode = TravelMode.forNumber(routeDetails.travelMode);
            if (travelMode == null) {
              travelMode = TravelMode.DRIVE;
            }
            // A taxi step outside taxi mode is handed to the listener as a mode switch. With no
            // listener it falls through to the details page.
            if (travelMode == TravelMode.TAXI
                && directionsState.getTravelOptions().getTravelMode() != TravelMode.TAXI) {
              DirectionsListener listener = this.directionsListener;
              if (listener != null) {
                listener.onTravelModeSelected(TravelMode.TAXI, null);
                handled = true;
                break;
              }
            }
            // Show the details page.
            showStepDetails(activity, selectedStep, startGuidance);
            handled = true;
            break;
        }
      }
    }
    return handled;
  }

  /**
   * Shows the details for a specific step in the current directions. For transit with
   * startTransit set, either shows the step that guidance is already on or starts guidance from
   * the selected step; otherwise, when startTransit is set, starts navigation or route preview.
   */
  final void showStepDetails(HostActivity activity, int selectedStep, boolean startTransit) {
    TravelMode currentTravelMode;
    TravelMode transitMode;
    SheetState sheetStateToSet;
    // Travel options and mode are read and replaced under the directionsState lock. The view
    // update and the listener calls run after the lock is released.
    synchronized (this.directionsState) {
      TravelOptions userQuery = this.directionsState.getTravelOptions();
      DirectionsMode previousDirectionsMode = this.directionsState.getMode();
      RouteRequest newOrigin = userQuery.getRouteRequest().withStep(selectedStep);
      String stepTitle = getStepTitle(newOrigin);
      SerializableProto routeTokenHolder = userQuery.getRouteToken();
      com.google.ag.dp tokenParser = (com.google.ag.dp) RouteToken.DEFAULT_INSTANCE.a(7, null);
      RouteToken routeToken = (RouteToken) (routeTokenHolder != null
          ? routeTokenHolder.parse(tokenParser, RouteToken.DEFAULT_INSTANCE) : null);
      // The step's own title replaces the query title when one can be built. The route token is
      // parsed and wrapped again rather than reused.
      this.directionsState.setTravelOptions(new TravelOptionsValue(
          userQuery.getTravelMode(),
          userQuery.isFixed(),
          stepTitle != null ? stepTitle : userQuery.getTitle(),
          newOrigin,
          false,
          routeToken != null ? new SerializableProto<>(routeToken) : null));
      currentTravelMode = this.directionsState.getTravelOptions().getTravelMode();
      transitMode = TravelMode.TRANSIT;
      if (currentTravelMode == transitMode) {
        this.directionsState.setMode(DirectionsMode.TRANSIT_TRIP_DETAILS);
        if (startTransit) {
          GuidanceState transitState = this.transitController.session.getState();
          RouteRequest customOrigin = this.directionsState.getTravelOptions().getRouteRequest();
          DirectionsResult trip = (DirectionsResult) customOrigin.getDirections().get();
          RouteDescription leg =
              trip != null ? trip.describeRoute(customOrigin.getRouteIndex(), activity) : null;
          // When guidance already follows the selected route, it is not restarted. The sheet keeps
          // its current expansion, and guidance is only asked to show its current step.
          if (leg != null && transitState.isFollowing(leg)) {
            // Guidance already follows this route: keep the sheet as it is.
            sheetStateToSet = this.bottomSheetController.getLayout().getExpansionState();
            this.transitController.session.dispatch(GuidanceEvent.SHOW_CURRENT_STEP);
          } else {
            // Start guidance with the selected step.
            ensureTransitConnected();
            GuidanceSource guidanceSource;
            // The guidance source is chosen by the previous mode's ordinal: 0 gives
            // DIRECTIONS_LIST, 3 gives EXTERNAL_INVOCATION_INTENT, and anything else gives
            // EXPLICIT_START. Reordering the DirectionsMode constants changes this mapping.
            switch (previousDirectionsMode.ordinal()) {
              case 0:
                guidanceSource = GuidanceSource.DIRECTIONS_LIST;
                break;
              case 3:
                guidanceSource = GuidanceSource.EXTERNAL_INVOCATION_INTENT;
                break;
              default:
                guidanceSource = GuidanceSource.EXPLICIT_START;
                break;
            }
            DirectionsResult selectedTrip = (DirectionsResult) this.directionsState
                .getTravelOptions().getRouteRequest().getDirections().get();
            // Starting guidance needs loaded directions, so a missing result throws here.
            if (selectedTrip == null) {
              throw new NullPointerException();
            }
            this.transitController.startGuidance(selectedTrip, selectedStep, guidanceSource,
                false);
            TransitDirectionsController cardController = this.cardController;
            // The transit card is activated and its state marked dirty so it picks up the new
            // guidance.
            cardController.setActive(true);
            DirectionsState cardState = cardController.directionsState;
            if (cardState != null) {
              cardState.setDirty(true);
            }
            // The sheet collapses only when the user was already on trip details; null leaves it
            // unchanged.
            sheetStateToSet =
                previousDirectionsMode == DirectionsMode.TRANSIT_TRIP_DETAILS
                    ? SheetState.COLLAPSED : null;
          }
        } else {
          sheetStateToSet = null;
        }
      } else {
        this.directionsState.setMode(DirectionsMode.DEFAULT);
        sheetStateToSet = null;
      }
    }

    updateView(DirectionsActions.SHOW_STEP, sheetStateToSet, false, true, false);

    // Navigation or preview is considered only for a non-transit step with startTransit set. In
    // that branch, if no directions are loaded, nothing happens and no listener is notified.
    if (!startTransit || currentTravelMode == transitMode) {
      notifyListeners(DirectionsActions.STEP_SELECTED, null);
    } else {
      DirectionsResult customTripData = (DirectionsResult) this.directionsState
          .getTravelOptions().getRouteRequest().getDirections().get();
      if (customTripData != null) {
        // When navigation cannot start from this step, the route preview is shown at the step
        // instead.
        if (!DirectionsUtil.canStartNavigation(activity, this.sharedPreferences,
            this.locationProvider2, customTripData, selectedStep, this.directionsSettings)) {
          this.routePreviewProvider.get().show(this.eventBus, customTripData, selectedStep, 0);
        } else {
          // The back handler runs before navigation is started.
          this.directionsBackHandler.handle();
          this.navigationLauncherProvider.get()
              .startNavigation(customTripData, selectedStep, NavigationMode.DIRECTIONS);
        }
      }
    }
  }

  /** Builds a title for the route selected by the given request, or null if it has none. */
  @Nullable
  private final String getStepTitle(RouteRequest newOrigin) {
    String stepTitle;
    android.support.v4.app.da activity = this.hostActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    DirectionsResult tripData = (DirectionsResult) newOrigin.getDirections().get();
    RouteDescription leg =
        tripData != null ? tripData.describeRoute(newOrigin.getRouteIndex(), activity) : null;
    if (leg != null) {
      Resources resources = activity.getResources();
      if (leg == null) {
        throw new NullPointerException();
      }
      Route step = leg.route;
      CategoryBuilder builder = (CategoryBuilder) (com.google.ag.bl) Category.DEFAULT_INSTANCE
          .a(com.google.ag.br.e, null);
      int categoryCode;
      // Non-transit legs use the leg's category code. Transit legs take the transit code from the
      // route's list message, falling back to default instances at each missing level.
      if (leg.travelMode != TravelMode.TRANSIT) {
        categoryCode = leg.categoryCode;
      } else {
        ListMessage listMessage = leg.route.details.listMessage;
        Category transitCategory =
            (listMessage == null ? ListMessage.DEFAULT_INSTANCE : listMessage).category;
        categoryCode =
            (transitCategory == null ? Category.DEFAULT_INSTANCE : transitCategory).transitCode;
      }
      builder.G();
      Category category = (Category) builder.b_3;
      category.bitField0_ |= 1;
      category.code = categoryCode;

      stepTitle = TransitDisplays.getTitle(resources, step,
          (Category) (com.google.ag.bk) builder.L());
    } else {
      stepTitle = null;
    }
    return stepTitle;
  }

  /**
   * Replaces the selected transit route and step in the current travel options.
   *
   * @param animate when false, the sheet and the map are updated for the new selection.
   * @param toListPageForExpandedSheet whether to move the sheet to its target state first.
   */
  final void updateSelectedTransitStep(int selectedStep, int selectedRoute, boolean animate,
      boolean toListPageForExpandedSheet) {
    // Replace the route state.
    synchronized (this.directionsState) {
      TravelOptions userQuery = this.directionsState.getTravelOptions();
      // Only transit selections are replaced; other modes leave the state untouched.
      if (userQuery.getTravelMode() != TravelMode.TRANSIT) {
        return;
      }
      RouteRequest newOrigin = userQuery.getRouteRequest()
          .withSelection(Integer.valueOf(selectedStep), Integer.valueOf(selectedRoute));
      String stepTitle = getStepTitle(newOrigin);
      SerializableProto routeTokenHolder = userQuery.getRouteToken();
      com.google.ag.dp tokenParser = (com.google.ag.dp) RouteToken.DEFAULT_INSTANCE.a(7, null);
      RouteToken routeToken = (RouteToken) (routeTokenHolder != null
          ? routeTokenHolder.parse(tokenParser, RouteToken.DEFAULT_INSTANCE) : null);
      this.directionsState.setTravelOptions(new TravelOptionsValue(
          userQuery.getTravelMode(),
          userQuery.isFixed(),
          stepTitle != null ? stepTitle : userQuery.getTitle(),
          newOrigin,
          false,
          routeToken != null ? new SerializableProto<>(routeToken) : null));
    }

    // The sheet target is fully expanded on a large landscape screen and collapsed otherwise.
    if (!animate) {
      FragmentActivity activity = getActivity();
      ScreenConfig gateKeeper = ScreenConfig.fromActivity(activity);
      SheetState targetState;
      if (gateKeeper.isLandscape && gateKeeper.isLargeScreen) {
        targetState = SheetState.FULLY_EXPANDED;
      } else {
        targetState = SheetState.COLLAPSED;
      }

      // When the sheet first has to move, only its state is set, and the map is not redrawn in
      // this call. Otherwise the route is drawn for the current sheet state.
      if (toListPageForExpandedSheet
          && this.bottomSheetController.getLayout().getExpansionState() != targetState) {
        this.bottomSheetController.setExpansionState(targetState);
      } else {
        TravelOptions query = this.directionsState.getTravelOptions();
        ExpandingStateHolder f = this.fragmentHost;
        if (f == null) {
          throw new NullPointerException();
        }
        showRouteOnMap(query, f.sheetState, true);
      }
    }
  }

  /** Registers for transit guidance updates unless already registered. */
  private final void ensureTransitConnected() {
    // An empty list means no guidance listener is registered yet. Any entry in it is taken as an
    // existing registration, which keeps repeated calls from adding more listeners.
    if (this.mapCardController.isEmpty()) {
      this.transitController.session.addListener(new GuidanceStateObserver(this),
          this.mapCardController, this.backgroundExecutor);
    }
  }

  /** Syncs the transit directions with the current state of transit guidance. */
  final void refreshTransitState(boolean refreshingFromNotification) {
    synchronized (this.directionsState) {
      TravelOptions directionsQuery = this.directionsState.getTravelOptions();
      if (directionsQuery.getTravelMode() == TravelMode.TRANSIT) {
        GuidanceController transitController = this.transitController;
        if (transitController != null) {
          if (getActivity() != null) {
            GuidanceState transitState = transitController.session.getState();
            // -1 means guidance reports no route, which disables the following step below.
            int gmmTransitRouteIndex = transitState.getCurrentTrip().getRouteIndex();

            RouteRequest request1 = directionsQuery.getRouteRequest();
            FragmentActivity activity2 = getActivity();
            DirectionsResult trip = (DirectionsResult) request1.getDirections().get();
            RouteDescription leg =
                trip != null ? trip.describeRoute(request1.getRouteIndex(), activity2) : null;

            boolean itineraryMatch;
            if (leg != null) {
              itineraryMatch = transitState.isFollowing(leg);
            } else {
              itineraryMatch = false;
            }

            if (itineraryMatch) {
              if (this.directionsController2 == null) {
                throw new NullPointerException();
              }
              DirectionsController controller = this.directionsController2;
              // guidanceStarted is true only when guidance follows this itinerary and its trip has
              // started; otherwise it is cleared.
              controller.routeState.guidanceStarted =
                  transitState.getTripState() == TripState.STARTED;
            } else {
              if (this.directionsController2 == null) {
                throw new NullPointerException();
              }
              DirectionsController controller = this.directionsController2;
              controller.routeState.guidanceStarted = false;
            }

            refreshTransitCard();

            // Follow the route that guidance is on.
            if (this.directionsState.getPendingSnapshot() == null
                && itineraryMatch && gmmTransitRouteIndex != -1) {
              Integer targetRoute = directionsQuery.getRouteRequest().getSelectedRoute();
              Integer targetLeg = directionsQuery.getRouteRequest().getSelectedStep();

              boolean isGuidanceLaunch = targetRoute == null && targetLeg == null;
              boolean isRouteSelection = targetRoute != null && targetLeg != null
                  && targetRoute.intValue() == 0
                  && gmmTransitRouteIndex != this.lastRouteIndex
                  && targetLeg.intValue() != gmmTransitRouteIndex;

              if (isGuidanceLaunch || isRouteSelection) {
                this.lastRouteIndex = gmmTransitRouteIndex;
                // This nests a second lock on directionsState inside the one held here, which Java
                // monitors allow. Passing refreshingFromNotification as animate means a refresh
                // from a notification changes only the travel options and leaves the sheet and map
                // alone.
                updateSelectedTransitStep(0, this.lastRouteIndex,
                    refreshingFromNotification, false);
              }
            }
          }
        }
      }
    }
  }

  /** Returns the page type for the current travel mode and directions mode, if any. */
  @Nullable
  final PageType getPageType() {
    QueryOptions queryOptions = this.directionsState.getRequest().queryOptions;
    TravelMode travelMode = TravelMode.forNumber(
        (queryOptions == null ? QueryOptions.DEFAULT_INSTANCE : queryOptions).travelMode);
    // The cases here depend on TravelMode declaration order, and an unknown number counts as
    // MIXED. Ordinal 0 maps to driving, 3 to transit and 5 to two-wheeler. Any other mode has no
    // page type.
    switch ((travelMode == null ? TravelMode.MIXED : travelMode).ordinal()) {
      case 0:
        return PageType.DIRECTIONS_DRIVING;
      case 3:
        // For transit, only directions mode ordinals 0 and 2 have a page type.
        switch (this.directionsState.getMode().ordinal()) {
          case 0:
            return PageType.DIRECTIONS_TRANSIT_RESULTS;
          case 2:
            return PageType.TRANSIT_DIRECTIONS_DETAILS;
          default:
            return null;
        }
      case 5:
        return PageType.DIRECTIONS_TWO_WHEELER;
      default:
        return null;
    }
  }

  /** Checks whether the current waypoints leave at most one stop. */
  private final boolean hasAtMostOneStop() {
    boolean hasAtMostOneStop = false;
    synchronized (this.directionsState) {
      // With waypoints off this is false. In parking mode it is true unless some waypoint is
      // intermediate. Otherwise waypoints that are not EMPTY are counted; for example A, EMPTY, B
      // counts 2 and gives false, while an empty list gives true.
      if (this.directionsState.getWaypointMode() != WaypointMode.OFF) {
        if (this.directionsState.getWaypointMode().equals(WaypointMode.PARKING)) {
          hasAtMostOneStop = true;
          Iterator<Waypoint> iterator = this.directionsState.getWaypoints().iterator();
          while (true) {
            if (!iterator.hasNext()) {
              break;
            }
            if (iterator.next().isIntermediate) {
              hasAtMostOneStop = false;
              break;
            }
          }
        } else {
          int nonEmptyStops = 0;
          Iterator<Waypoint> iterator = this.directionsState.getWaypoints().iterator();
          while (true) {
            if (!iterator.hasNext()) {
              break;
            }
            if (!iterator.next().equals(Waypoint.EMPTY)) {
              nonEmptyStops++;
            }
          }
          hasAtMostOneStop = nonEmptyStops <= 1;
        }
      }
    }
    return hasAtMostOneStop;
  }
}
