package com.google.android.apps.gmm.directions;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Parcelable;

import com.google.android.apps.gmm.ads.logging.api.core.AdLogger;
import com.google.android.apps.gmm.analytics.params.LoggingParams;
import com.google.android.apps.gmm.analytics.params.LoggingParamsBuilder;
import com.google.android.apps.gmm.base.fragments.GmmFragment;
import com.google.android.apps.gmm.base.model.PlaceData;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.directions.api.DirectionsCallback;
import com.google.android.apps.gmm.directions.api.DirectionsFragmentApi;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.api.DirectionsUiController;
import com.google.android.apps.gmm.directions.graphics.api.IconTinter;
import com.google.android.apps.gmm.directions.helpers.trips.TripDetails;
import com.google.android.apps.gmm.directions.icons.ModeIcons;
import com.google.android.apps.gmm.directions.layout.ListLayouts;
import com.google.android.apps.gmm.directions.loading.LoadState;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.model.EditMode;
import com.google.android.apps.gmm.directions.model.ModeOption;
import com.google.android.apps.gmm.directions.model.ModelLoader;
import com.google.android.apps.gmm.directions.model.RefreshTracker;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.model.TripLoader;
import com.google.android.apps.gmm.directions.presentation.selection.CardSelectionState;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.query.RequestRunner;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsListViewModel;
import com.google.android.apps.gmm.directions.viewmodels.SectionCallback;
import com.google.android.apps.gmm.directions.viewmodels.WaypointClickListener;
import com.google.android.apps.gmm.directions.viewmodels.WaypointDragListener;
import com.google.android.apps.gmm.directions.viewmodels.impl.DirectionsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.PlaceCardViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.RouteOptionsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.TravelModeItemViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.TravelModeSelectorViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.WaypointFooterViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.WaypointItemViewModel;
import com.google.android.apps.gmm.directions.waypoints.util.WaypointCounter;
import com.google.android.apps.gmm.host.HostActivityHelper;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.map.events.MapEventListener;
import com.google.android.apps.gmm.map.events.MapEventSource;
import com.google.android.apps.gmm.map.routes.model.RouteResult;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.observable.ObservableRef;
import com.google.android.apps.gmm.registry.api.ListenerRegistry;
import com.google.android.apps.gmm.registry.api.RegistryListener;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.android.apps.gmm.shared.environment.Environment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.NetworkConfig;
import com.google.android.apps.gmm.shared.net.v2.api.PendingRequest;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.format.DurationFormatter;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.shared.util.proto.SerializedProto;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadRole;
import com.google.android.apps.gmm.startpage.StartPage;
import com.google.android.apps.gmm.transit.go.TransitGoLauncher;
import com.google.android.apps.gmm.transit.go.api.trips.TripNotifier;
import com.google.android.apps.gmm.transit.go.tasks.Subscriptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.AttachedView;
import com.google.android.libraries.curvular.ViewModelNotifier;
import com.google.android.libraries.curvular.graphics.IconGroup;
import com.google.android.libraries.curvular.graphics.IconSource;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.observers.Observer;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.logging.UiElement;
import com.google.maps.proto.directions.ModeIcon;
import com.google.maps.proto.directions.RouteOptions;
import com.google.maps.proto.directions.SummaryValue;
import com.google.maps.proto.directions.TripDuration;
import com.google.maps.proto.directions.TripSummary;
import com.google.maps.proto.geo.modes.TravelMode;
import dagger.Lazy;
import java.util.List;

/**
 * Hosts the directions screen. onStop tears down, in order, everything the started fragment holds:
 * the session, the transit refresh, subscriptions, bubbles, pending requests, listeners, the place
 * card and the list controller.
 */
public class DirectionsFragment extends GmmFragment
    implements DirectionsHost, DirectionsStateObserver, DirectionsUiController, DirectionsFragmentApi, RegistryListener {

  @f.b.a_2
  public LoginService loginService;
  @f.b.a_2
  public Lazy<MapContainer> mapContainer;
  @f.b.a_2
  public ModelLoader modelLoader;
  @f.b.a_2
  public Lazy<DirectionsService> directionsService;
  @f.b.a_2
  public EventBus eventBus;
  @f.a.a_2
  public DirectionsSessionHandle activeSession;
  @f.b.a_2
  public ResultDispatcher resultDispatcher;
  @f.b.a_2
  public Lazy<TripNotifier> tripNotifier;
  @f.b.a_2
  public TransitGoLauncher transitGoLauncher;
  @f.b.a_2
  public CardSelectionState cardSelectionState;
  @f.b.a_2
  public RefreshTracker refreshTracker;
  @f.b.a_2
  public SecondaryBubbleHost secondaryBubbleHost;
  @f.b.a_2
  public MapEventSource mapEventSource;
  @f.b.a_2
  public Lazy<ListenerRegistry> listenerRegistry;
  @f.a.a_2
  public DirectionsListController directionsListController;
  @f.b.a_2
  public PrimaryBubbleHost primaryBubbleHost;
  @f.a.a_2
  public DirectionsCallback directionsCallback;
  @f.a.a_2
  public AttachedView<DirectionsListViewModel> attachedList;
  @f.b.a_2
  public AdLogger adLogger;
  @f.a.a_2
  public Parcelable savedListState;
  public boolean isStarted;
  @f.a.a_2
  private PendingResultsLoad pendingLoad;
  private TransitDirectionsController transitDirectionsController;
  private StartPageController startPageController;
  private RefreshScheduler refreshScheduler;
  private PlaceCardViewModel placeCardModel;
  private DirectionsViewModel directionsViewModel;
  @f.b.a_2
  public NetworkConfig networkConfig;
  @f.b.a_2
  public Clock clock;
  public final DirectionsState directionsState = new DirectionsState(en.c());
  private final Subscriptions primarySubscriptions = new Subscriptions();
  private final Subscriptions secondarySubscriptions = new Subscriptions();
  @f.a.a_2
  public DirectionsPage currentPage = null;
  private final Observer<GmmAccount> accountObserver;
  private final DirectionsEventHandler eventHandler;
  private final MapEventListener mapEventListener;

  /**
   * Rebuilds every derived field of the directions view model from the current DirectionsState.
   * This covers the trip time and summary texts, the travel mode tabs, both option rows, the
   * waypoint items and the footer.
   */
  private final void refreshDirectionsViewModel() {
    // This is true for every page other than QUERY_SETUP, including a null page such as the one
    // left behind by onStop.
    directionsViewModel.pastQuerySetup = currentPage != DirectionsPage.QUERY_SETUP;
    DirectionsViewModel viewModel = directionsViewModel;
    DirectionsState state = viewModel.state;
    // Every read of the state and every write to the view model in this method happens under the
    // state's lock. The view model is therefore filled from one consistent snapshot of the state.
    synchronized (state) {
      viewModel.editing = state.getEditMode() != EditMode.OFF;
      viewModel.searching = state.getSearchState() != SearchState.NO_SEARCH;
      TripDuration totalDuration = TripDetails.totalDuration(state.getSelectedRoute(viewModel.context));
      String totalTripTimeText;
      // With no selected route, or a route with no duration, the trip time text is empty rather
      // than null.
      if (totalDuration != null) {
        Context context = viewModel.context;
        totalTripTimeText = context.getString(R.string.TOTAL_TRIP_TIME,
            DurationFormatter.format(context.getResources(), totalDuration, 2));
      } else {
        totalTripTimeText = "";
      }
      viewModel.totalTripTimeText = totalTripTimeText;
      RouteResult route = state.getSelectedRoute(viewModel.context);
      String summaryText;
      if (route != null) {
        TextFormatter formatter = viewModel.textFormatter;
        TripSummary summary = route.details.summary;
        if (summary == null) {
          summary = TripSummary.DEFAULT_INSTANCE;
        }
        // This is a protobuf presence bit. The summary value is read only when it is set;
        // otherwise the summary text stays empty.
        if ((summary.bitField0_ & 4) == 4) {
          SummaryValue value = summary.value;
          if (value == null) {
            value = SummaryValue.DEFAULT_INSTANCE;
          }
          // A value without this presence bit is not formatted, and it also yields an empty
          // summary.
          if ((value.bitField0_ & 1) != 0) {
            summaryText = formatter.format(value, true, true, null, null).toString();
          } else {
            summaryText = null;
          }
        } else {
          summaryText = null;
        }
        // The summary text is never null, so an absent summary shows as an empty string.
        if (summaryText == null) {
          summaryText = "";
        }
      } else {
        summaryText = "";
      }
      viewModel.summaryText = summaryText;
      List waypoints = state.getWaypoints();
      // Intermediate waypoints exist only beyond the two endpoints, and this flag is always false
      // while editing.
      viewModel.hasIntermediateWaypoints = !viewModel.editing ? waypoints.size() > 2 : false;
      TravelModeSelectorViewModel modeSelector = viewModel.modeSelector;
      if (modeSelector != null) {
        List modeOptions = state.getModeOptions();
        RouteOptions routeOptions = state.getRequest().routeOptions;
        TravelMode requestedMode = TravelMode.forNumber((routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
        // An unset or unrecognised travel mode number makes forNumber return null. The selector
        // then falls back to MIXED.
        TravelMode selectedMode = requestedMode == null ? TravelMode.MIXED : requestedMode;
        eh items = en.g();
        Boolean isFirst = true;
        for (ModeOption option : (List<ModeOption>) modeOptions) {
          TravelMode mode = option.travelMode();
          IconSource icon = ModeIcons.iconFor(mode);
          // Modes with no known icon get an empty IconGroup, so createIcon always receives a
          // non-null source.
          if (icon == null) {
            Object[] noIcons = new Object[0];
            icon = new IconGroup(noIcons);
          }
          IconTinter tinter = modeSelector.iconTinter;
          SerializedProto serializedIcon = option.iconData();
          com.google.ag.dp iconBuilder = (com.google.ag.dp) ModeIcon.DEFAULT_INSTANCE.a(7, null);
          ModeIcon defaultIcon = ModeIcon.DEFAULT_INSTANCE;
          IconSource tintedIcon = TravelModeSelectorViewModel.createIcon(icon,
              tinter, (ModeIcon) (serializedIcon != null ? serializedIcon.parse(iconBuilder, defaultIcon) : null));
          String label = modeSelector.travelTimeText(option);
          // The visible label is the travel time. It falls back to the mode name only when there
          // is no travel time and mode names are shown.
          if (label.isEmpty() && modeSelector.showModeNames) {
            label = modeSelector.modeName(option.travelMode());
          }
          TravelMode optionMode = option.travelMode();
          String travelTime = modeSelector.travelTimeText(option);
          String description;
          if (travelTime.isEmpty()) {
            // The accessibility description without a travel time is chosen in this order. First
            // comes the mode name, if names are shown and it is non-empty. Otherwise a generic
            // "switch to" string is used for ordinals 0, 1, 2, 3, 5 and 7, and an empty string for
            // any other ordinal.
            if (!modeSelector.showModeNames || (description = modeSelector.modeName(optionMode)).isEmpty()) {
              switch (optionMode.ordinal()) {
                case 0:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_DRIVING);
                  break;
                case 1:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_BICYCLING);
                  break;
                case 2:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_WALKING);
                  break;
                case 3:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TRANSIT);
                  break;
                case 5:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TWO_WHEELER);
                  break;
                case 7:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TAXI);
                  break;
                default:
                  description = "";
                  break;
              }
            }
          } else {
            // An em dash travel time is spoken as the "travel time disabled" string instead of
            // being read literally.
            if ("\u2014".equals(travelTime)) {
              travelTime = modeSelector.context.getString(R.string.ACCESSIBILITY_TRAVEL_TIME_DISABLED);
            }
            // Ordinals without a matching string get an empty description, even when a travel time
            // exists.
            switch (optionMode.ordinal()) {
              case 0:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_DRIVING_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 1:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_BICYCLING_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 2:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_WALKING_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 3:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TRANSIT_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 5:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TWO_WHEELER_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 7:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TAXI_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              default:
                description = "";
                break;
            }
          }
          UiElement elementType;
          switch (option.travelMode().ordinal()) {
            case 0:
              elementType = UiElement.DRIVING_TAB;
              break;
            case 1:
              elementType = UiElement.BICYCLING_TAB;
              break;
            case 2:
              elementType = UiElement.WALKING_TAB;
              break;
            case 3:
              elementType = UiElement.TRANSIT_TAB;
              break;
            case 5:
              elementType = UiElement.TWO_WHEELER_TAB;
              break;
            case 7:
              elementType = UiElement.TAXI_TAB;
              break;
            // Ordinals without a tab element get a null UiElement.
            default:
              elementType = null;
              break;
          }
          Boolean showModeNames = modeSelector.showModeNames;
          boolean dense = modeSelector.dense;
          Boolean highlighted = false;
          TravelModeItemViewModel item = new TravelModeItemViewModel(mode,
              label, modeSelector, tintedIcon, description, elementType, isFirst, showModeNames, highlighted);
          // Only the first option in the list is built with isFirst set.
          isFirst = false;
          items.b(item);
        }
        modeSelector.modeItems = (en) items.a();
        // The selection is applied after modeItems has been replaced, so it acts on the new items.
        modeSelector.select(selectedMode);
      }
      RouteOptionsViewModel primaryOptions = viewModel.primaryOptions;
      if (primaryOptions != null) {
        RouteOptions routeOptions = state.getRequest().routeOptions;
        TravelMode requestedMode = TravelMode.forNumber((routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
        boolean selectable = viewModel.isModeSelectable(requestedMode == null ? TravelMode.MIXED : requestedMode);
        RouteOptions currentRouteOptions = state.getRequest().routeOptions;
        TravelMode currentMode = TravelMode.forNumber((currentRouteOptions == null ? RouteOptions.DEFAULT_INSTANCE : currentRouteOptions).travelMode);
        primaryOptions.update(selectable, currentMode == null ? TravelMode.MIXED : currentMode, state.getRequest(),
            DirectionsViewModel.primaryOptionsText(state),
            DirectionsViewModel.secondaryOptionsText(state), viewModel.optionsCallback());
      }
      RouteOptionsViewModel transitOptions = viewModel.transitOptions;
      if (transitOptions != null) {
        Environment environment = Environment.from(viewModel.context);
        // In an environment that is both limited and managed, transit options are never
        // selectable, whatever the mode check says.
        transitOptions.update(environment.limited && environment.managed ? false : viewModel.isModeSelectable(TravelMode.TRANSIT), TravelMode.TRANSIT,
            state.getRequest(), DirectionsViewModel.primaryOptionsText(state),
            DirectionsViewModel.secondaryOptionsText(state), viewModel.optionsCallback());
      }
      List currentWaypoints = state.getWaypoints();
      viewModel.hasResolvedEndpoint = ((Waypoint) gu.a(currentWaypoints)).placeReference != null;
      boolean hasManyWaypoints;
      // Placeholders do not count toward hasManyWaypoints. For example, four waypoints with one
      // placeholder give 4 - 1 = 3 > 2, which is true. Three waypoints with one placeholder give
      // 2, which is false.
      if (currentWaypoints.size() - WaypointCounter.countPlaceholders(currentWaypoints) > 2) {
        hasManyWaypoints = true;
      } else {
        hasManyWaypoints = false;
      }
      // Waypoints are numbered by displayIndex, not by list index. Current-location waypoints and
      // empty waypoints that are not last get -1 and shift the numbers after them down. For
      // example, with [current location, EMPTY, A, B], the display indices are -1, -1, 0, 1.
      int index = 0;
      int skipped = 0;
      for (; index < currentWaypoints.size(); index++) {
        Waypoint waypoint = (Waypoint) currentWaypoints.get(index);
        int displayIndex = index - skipped;
        boolean isLast;
        if (index == currentWaypoints.size() - 1) {
          isLast = true;
        } else {
          isLast = false;
        }
        // Current-location waypoints and empty non-final waypoints are not numbered.
        if (!waypoint.isCurrentLocation) {
          if (waypoint.equals(Waypoint.EMPTY) && !isLast) {
            skipped++;
            displayIndex = -1;
          }
        } else {
          skipped++;
          displayIndex = -1;
        }
        // Existing item view models are updated in place, and new ones are created only for
        // indices past the current list. Items therefore keep their identity across refreshes.
        if (index < viewModel.waypointItems.size()) {
          WaypointItemViewModel item = viewModel.waypointItems.get(index);
          TextSource hint = DirectionsViewModel.waypointHint(state,
              index);
          TextSource text = DirectionsViewModel.waypointText(state,
              index);
          boolean isCurrentLocation = waypoint.isCurrentLocation;
          WaypointClickListener clickListener = isCurrentLocation ? viewModel.currentLocationClickListener : viewModel.waypointClickListener;
          WaypointDragListener dragListener = isCurrentLocation ? viewModel.currentLocationDragListener : viewModel.waypointDragListener;
          boolean removable = DirectionsViewModel.isRemovable(state,
              (Waypoint) state.getWaypoints().get(index));
          // The readOnly rule has two cases. With edit mode off, an item is read-only unless there
          // are intermediate waypoints. While editing, it is read-only unless a search is in
          // progress.
          boolean readOnly = state.getEditMode() == EditMode.OFF
              ? !Boolean.valueOf(viewModel.hasIntermediateWaypoints).booleanValue() : !viewModel.searching;
          boolean reorderable = DirectionsViewModel.canReorder(state);
          boolean pastQuerySetup = Boolean.valueOf(viewModel.pastQuerySetup);
          item.hint = hint;
          item.text = text;
          item.waypoint = waypoint;
          item.index = index;
          item.displayIndex = displayIndex;
          item.isLast = isLast;
          item.hasManyWaypoints = hasManyWaypoints;
          item.removable = removable;
          item.readOnly = readOnly;
          item.reorderable = reorderable;
          item.pastQuerySetup = pastQuerySetup;
          LoggingParamsBuilder paramsBuilder = LoggingParams.builder();
          paramsBuilder.visualElement = WaypointItemViewModel.visualElementFor(index, isLast);
          paramsBuilder.positions.add(index);
          LoggingParams params = paramsBuilder.build();
          // The item still receives the params even when this check fails; the failure is only
          // reported.
          if (bf.a(params.serverEventId) && bf.a(params.clientEventId) && params.visualElement == null) {
            LogUtil.report("Attempted to build invalid UE3 params.");
          }
          item.loggingParams = params;
          // focused and both listeners are assigned after this notification.
          ViewModelNotifier.notifyChanged(item);
          item.focused = false;
          item.dragListener = dragListener;
          item.clickListener = clickListener;
        } else {
          List<WaypointItemViewModel> items = viewModel.waypointItems;
          Context applicationContext = viewModel.context.getApplicationContext();
          boolean isCurrentLocation = waypoint.isCurrentLocation;
          WaypointClickListener clickListener = isCurrentLocation ? viewModel.currentLocationClickListener : viewModel.waypointClickListener;
          WaypointDragListener dragListener = isCurrentLocation ? viewModel.currentLocationDragListener : viewModel.waypointDragListener;
          TextSource hint = DirectionsViewModel.waypointHint(state,
              index);
          TextSource text = DirectionsViewModel.waypointText(state,
              index);
          boolean removable = DirectionsViewModel.isRemovable(state,
              (Waypoint) currentWaypoints.get(index));
          boolean readOnly = state.getEditMode() == EditMode.OFF
              ? !Boolean.valueOf(viewModel.hasIntermediateWaypoints).booleanValue() : !viewModel.searching;
          boolean reorderable = DirectionsViewModel.canReorder(state);
          boolean pastQuerySetup = Boolean.valueOf(viewModel.pastQuerySetup);
          items.add(new WaypointItemViewModel(applicationContext, clickListener, dragListener, hint, text,
              waypoint, index, displayIndex, isLast, hasManyWaypoints, removable, readOnly, reorderable, pastQuerySetup));
        }
      }
      // After the loop, index equals the waypoint count. Any view models left over from a longer
      // earlier list are removed, so waypointItems and the waypoint list always end up the same
      // length.
      while (index < viewModel.waypointItems.size()) {
        viewModel.waypointItems.remove(index);
      }
      WaypointFooterViewModel footer = viewModel.footer;
      Boolean.valueOf(viewModel.pastQuerySetup).booleanValue();
      footer.state = viewModel.footerState();
    }
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    android.support.v4.app.y host = this.z_3;
    // While the fragment has no host, null is passed on.
    HostActivityHelper.update(host != null ? host.b : null);
  }

  @Override
  public final void onStop() {
    super.onStop();
    mapContainer.get().viewHolder.view().controller().onStop();
    notifyTransitStop();
    DirectionsSessionHandle activeSession = this.activeSession;
    // onStop requires an active session, and a null session throws. The session is released and
    // then cleared, so a second stop without a new start also throws.
    if (activeSession == null) {
      throw new NullPointerException();
    }
    activeSession.release();
    this.activeSession = null;
    TransitDirectionsController transitDirectionsController = this.transitDirectionsController;
    // The stopped flag is set before the refresh task is cancelled. The cancel and the updater
    // stop run only while the task is still pending.
    transitDirectionsController.stopped = true;
    if (!transitDirectionsController.refreshTask.isDone()) {
      transitDirectionsController.refreshTask.cancel();
      transitDirectionsController.updater.stop();
    }
    this.primarySubscriptions.cancelAll();
    this.secondarySubscriptions.cancelAll();
    CardSelectionState cardSelectionState = this.cardSelectionState;
    // -1 marks "no card selected". The pending index is reset too, so no queued selection survives
    // the stop.
    cardSelectionState.selectedIndex = -1;
    cardSelectionState.pendingIndex = -1;
    cardSelectionState.initialized = false;
    cardSelectionState.listeners.clear();
    transitGoLauncher.tracker.setTrackingEnabled(false);
    BubbleHost bubbleHost = this.primaryBubbleHost;
    // A bubble is dismissed only when its host is anchored and a popup exists.
    if (bubbleHost.anchor != null) {
      BubblePopup bubble = bubbleHost.bubble;
      if (bubble != null) {
        bubble.window.dismiss();
      }
    }
    BubbleHost bubbleHost2 = this.secondaryBubbleHost;
    if (bubbleHost2.anchor != null) {
      BubblePopup bubble = bubbleHost2.bubble;
      if (bubble != null) {
        bubble.window.dismiss();
      }
    }
    this.currentPage = null;
    this.directionsCallback = null;
    DirectionsViewModel viewModel = this.directionsViewModel;
    viewModel.setDirectionsCallback((DirectionsCallback) null);
    viewModel.activeQuery = null;
    RequestRunner requestRunner = viewModel.requestRunner;
    PendingRequest pendingRequest = requestRunner.pendingRequest;
    // A pending request is cancelled and its reference cleared, so a later stop does not cancel it
    // again.
    if (pendingRequest != null) {
      pendingRequest.cancel();
      requestRunner.pendingRequest = null;
    }
    // The progress dialog is dismissed and dropped together with the request it belonged to.
    ProgressDialog progressDialog = requestRunner.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      requestRunner.progressDialog = null;
    }
    StartPageController startPageController = this.startPageController;
    StartPage startPage = startPageController.startPage;
    if (startPage != null) {
      startPage.dismiss();
    }
    startPageController.active = false;
    RefreshScheduler refreshScheduler = this.refreshScheduler;
    if (refreshScheduler != null) {
      refreshScheduler.cancel();
    }
    RefreshTracker refreshTracker = this.refreshTracker;
    // refreshTracker.active may only be changed on the UI thread, and this verifies it before the
    // write.
    ThreadRole.UI_THREAD.verify(true);
    refreshTracker.active = false;
    this.eventBus.unregister(this.eventHandler);
    this.loginService.accountChanges().removeObserver(this.accountObserver);
    this.mapEventSource.removeListener(this.mapEventListener);
    this.directionsService.get().session().requests().cancel();
    this.resultDispatcher.listener = null;
    PendingResultsLoad pendingLoad = this.pendingLoad;
    if (pendingLoad != null) {
      pendingLoad.cancel();
      this.pendingLoad = null;
    }
    this.isStarted = false;
    Parcelable listState;
    // The list scroll position is saved only in edit mode, and this requires attachedList to be
    // set. Outside edit mode any earlier saved state is overwritten with null.
    if (directionsState.getEditMode() != EditMode.OFF) {
      AttachedView<DirectionsListViewModel> attachedList = this.attachedList;
      if (attachedList == null) {
        throw new NullPointerException();
      }
      listState = ListLayouts.saveScrollState(attachedList.binding.listView);
    } else {
      listState = null;
    }
    this.savedListState = listState;
    // The fragment removes itself from the registry that it is a RegistryListener of.
    this.listenerRegistry.get().removeListener(this);
    this.eventBus.unregister(this.placeCardModel);
    PlaceCardViewModel placeCardModel = this.placeCardModel;
    ObservableRef<PlaceData> placeRef = placeCardModel.placeRef;
    if (placeRef != null) {
      if (placeRef == null) {
        throw new NullPointerException();
      }
      if (placeCardModel == null) {
        throw new NullPointerException();
      }
      // The place card stops observing its place and drops the reference. The notification that
      // follows then shows the card with no place.
      placeRef.removeObserver(placeCardModel);
      placeCardModel.placeRef = null;
    }
    ViewModelNotifier.notifyChanged(placeCardModel);
    this.tripNotifier.get().clear();
    DirectionsListController listController = this.directionsListController;
    if (listController == null) {
      throw new NullPointerException();
    }
    listController.started = false;
    CallbackHolder pendingCallback = listController.pendingCallback;
    if (pendingCallback != null) {
      // The held callback is cleared so a late completion cannot reach this controller.
      pendingCallback.callback = null;
      listController.pendingCallback = null;
    }
    listController.header.callbacks.listener = null;
    TripLoader tripLoader = listController.tripLoader;
    // The trip loader is cancelled first. Its load state is then reset on the UI thread, so that
    // loading reads false and no request remains.
    tripLoader.cancel();
    LoadState loadState = tripLoader.loadState;
    ThreadRole.UI_THREAD.verify(true);
    loadState.request = null;
    loadState.loading = false;
    // All four list sections are detached from their callbacks.
    listController.transitSection.setCallback((SectionCallback) null);
    listController.optionsSection.setCallback((SectionCallback) null);
    listController.headerSection.setCallback((SectionCallback) null);
    listController.footerSection.setCallback((SectionCallback) null);
    // Logged ad events are flushed last, after all teardown above.
    this.adLogger.flush();
  }
}
