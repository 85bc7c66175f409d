package com.google.android.apps.gmm.car.placedetails.state;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.ListItemState;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.logging.df;

/**
 * The state machine that handles directions fetching and navigation. Holds the current details state
 * which maps directly to how the details should be displayed.
 */
public class DirectionsStateMachine {

  /**
   * Logged whenever auto-navigation was requested and possible, but the car parameters disable it.
   */
  public static final Ue3LoggingParams UE3_PARAMS;

  static {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.hn;
    builder.visualElementParams.setVisibility(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
    Ue3LoggingParams params = builder.build();
    // This check only reports an error; UE3_PARAMS is assigned even when the check fails.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    UE3_PARAMS = params;
  }

  public final DirectionsListener directionsProvider;
  public final GuidanceListener navigationSession;
  public final RouteRequestManager carNavigator;
  public final RouteSelection routeSelection;
  public final DismissListener navigationState;
  public final RouteCallback carActivity;
  @f.a.a_2
  public final Runnable onFinished;
  public final RouteTextFormatter textFormatter;
  public final DrawableValue icon;
  @f.a.a_2
  public final Runnable onDone;
  public final boolean autoNavigate;
  public final ServerParameters carConfig;
  public final EventLogger eventLogger;
  private final int directionsMode;

  public final DayNightColor textStyle;
  public final boolean restartNavigation;

  /** The current state, which defines how the details are displayed. */
  public PlaceDetails state;

  /** The directions requests. */
  public en<PlaceListItem> directions;

  /**
   * Constructor for lazily loading directions. The constructor requires multiple callbacks which
   * will be run after different states are finished. If the necessary callback for a state is null,
   * the state machine will skip that step:
   *
   * <p>onDone will be a callback that is run right before automatically navigating if the user has
   * requested it. If it is null, the state machine cannot automatically navigate and instead will
   * rely on the next available state.
   *
   * <p>onFinished will be a callback that can be run after the route has been fetched.
   *
   * @param directionsProvider The provider for directions and routes.
   * @param navigationSession The navigation session for displaying routes.
   * @param carNavigator Used to request the route again after a fetch error.
   * @param directions The {@link PlaceListItem}s that need to be turned into routes.
   * @param routeSelection Object representing the user's route choice for the given screen.
   * @param navigationState Passed along when the routes are shown.
   * @param carActivity The callback passed to route requests.
   * @param onFinished Callback that will be run after the route has been fetched.
   * @param textFormatter Formats the route summary text shown to the user.
   * @param directionsMode The mode of the directions to be shown.
   * @param restartNavigation Whether the restart navigation title should be shown.
   * @param icon The icon to show for the scene binder.
   * @param onDone Callback that will be run after the route has been fetched if navigation can be
   *                started automatically.
   * @param autoNavigate Whether we should navigate automatically once the route is fetched.
   * @param carConfig The config for the app.
   * @param eventLogger Object used for logging.
   */
  public DirectionsStateMachine(
      DirectionsListener directionsProvider,
      GuidanceListener navigationSession,
      RouteRequestManager carNavigator,
      en<PlaceListItem> directions,
      RouteSelection routeSelection,
      DismissListener navigationState,
      RouteCallback carActivity,
      @f.a.a_2 Runnable onFinished,
      RouteTextFormatter textFormatter,
      int directionsMode,
      boolean restartNavigation,
      DrawableValue icon,
      @f.a.a_2 Runnable onDone,
      boolean autoNavigate,
      ServerParameters carConfig,
      EventLogger eventLogger) {
    // Every dependency except onFinished, icon and onDone is required, and a null one fails
    // construction.
    if (directionsProvider == null) {
      throw new NullPointerException();
    }
    this.directionsProvider = directionsProvider;
    if (navigationSession == null) {
      throw new NullPointerException();
    }
    this.navigationSession = navigationSession;
    if (carNavigator == null) {
      throw new NullPointerException();
    }
    this.carNavigator = carNavigator;
    if (routeSelection == null) {
      throw new NullPointerException();
    }
    this.routeSelection = routeSelection;
    if (navigationState == null) {
      throw new NullPointerException();
    }
    this.navigationState = navigationState;
    if (carActivity == null) {
      throw new NullPointerException();
    }
    this.carActivity = carActivity;
    this.onFinished = onFinished;
    if (textFormatter == null) {
      throw new NullPointerException();
    }
    this.textFormatter = textFormatter;
    // Mode 0 is rejected. Mode 2 selects the callback flow, 3 the navigation flow, and any other
    // value the summary flow.
    this.directionsMode = directionsMode;
    if (directionsMode == 0) {
      throw new NullPointerException();
    }
    this.restartNavigation = restartNavigation;
    this.icon = icon;
    this.onDone = onDone;
    this.autoNavigate = autoNavigate;
    if (carConfig == null) {
      throw new NullPointerException();
    }
    this.carConfig = carConfig;
    if (eventLogger == null) {
      throw new NullPointerException();
    }
    this.eventLogger = eventLogger;
    // RouteSummaryState falls back to this fixed style when it picks a style from the delay
    // category.
    this.textStyle = CarStyles.tealGradientStyle;
    // This runs last so that the first state's onEnter sees every field set. That onEnter may run
    // a callback or start navigation from inside the constructor.
    setDirections(directions);
  }

  /**
   * Sets the directions and updates the state and UI.
   *
   * @param directions New {@link PlaceListItem}s that contain the directions for the route.
   */
  public final void setDirections(en<PlaceListItem> directions) {
    // Directions are stored before a state is chosen because states read them on entry. Only the
    // first item's status is inspected below.
    this.directions = directions;
    // Mode 2 reports back through onFinished, mode 3 starts navigation directly.
    if (directions.get(0).getStatus() == ListItemState.READY) {
      // The route is ready but auto-navigation does not apply, so the machine goes straight to the
      // mode's final state and skips loading.
      if (!autoNavigate || !canAutoNavigate()) {
        switch (directionsMode) {
          case 2: {
            PlaceDetails next = new FinishedCallbackState(this);
            // The new state is stored before onEnter, so code run from onEnter sees it as current.
            if (state != next) {
              state = next;
              state.onEnter();
            }
            break;
          }
          case 3: {
            PlaceDetails next = new NavigationStartState(this);
            if (state != next) {
              state = next;
              state.onEnter();
            }
            break;
          }
          default: {
            PlaceDetails next = new RouteSummaryState(this);
            if (state != next) {
              state = next;
              state.onEnter();
            }
          }
        }
      } else if (carConfig.getCarParameters().enableAutoNavigation) {
        // Auto-navigation is requested, possible and enabled: onDone runs instead of any displayed
        // state.
        PlaceDetails next = new CompletionCallbackState(this);
        if (state != next) {
          state = next;
          state.onEnter();
        }
      } else {
        // Auto-navigation was possible but is disabled by config. The event is logged, then the
        // normal final state for the mode is used.
        eventLogger.logParams(UE3_PARAMS);
        switch (directionsMode) {
          case 2: {
            PlaceDetails next = new FinishedCallbackState(this);
            if (state != next) {
              state = next;
              state.onEnter();
            }
            break;
          }
          case 3: {
            PlaceDetails next = new NavigationStartState(this);
            if (state != next) {
              state = next;
              state.onEnter();
            }
            break;
          }
          default: {
            PlaceDetails next = new RouteSummaryState(this);
            if (state != next) {
              state = next;
              state.onEnter();
            }
          }
        }
      }
    } else {
      // The route is not ready yet, so the mode's loading state is shown. onDirectionsFetched
      // later asks that state for the next one.
      switch (directionsMode) {
        case 2: {
          PlaceDetails next = new LoadingCallbackState(this);
          if (state != next) {
            state = next;
            state.onEnter();
          }
          break;
        }
        case 3: {
          PlaceDetails next = new LoadingNavigationState(this);
          if (state != next) {
            state = next;
            state.onEnter();
          }
          break;
        }
        default: {
          PlaceDetails next = new RouteReadyState(this);
          if (state != next) {
            state = next;
            state.onEnter();
          }
        }
      }
    }
  }

  /** Updates the state and UI after the directions fetch has been changed. */
  public final void onDirectionsFetched() {
    // Statuses in order: pending, fetched, fetch error, no route found.
    switch (directions.get(0).getStatus()) {
      // A pending status means no result has arrived, so calling this now is a caller error.
      case 1:
        throw new IllegalStateException("Cannot call onDirectionsFetched while directions pending.");
      case 2: {
        // The current state picks its successor, so the loading state chosen by setDirections
        // decides where a fetched route leads.
        PlaceDetails next = state.onNavigate();
        if (state != next) {
          state = next;
          state.onEnter();
        }
        break;
      }
      case 3: {
        // A fetch error or a missing route replaces any current state, whatever the mode.
        PlaceDetails next = new ErrorFetchingState(state.owner);
        if (state != next) {
          state = next;
          state.onEnter();
        }
        break;
      }
      case 4: {
        PlaceDetails next = new NoRouteFoundState(state.owner);
        if (state != next) {
          state = next;
          state.onEnter();
        }
        break;
      }
      default:
        throw new IllegalStateException("Unrecognized directions state.");
    }
  }

  /**
   * Auto-navigation needs an onDone callback, at least one item, and transit steps on the first
   * item.
   */
  final boolean canAutoNavigate() {
    return onDone != null
        && !directions.isEmpty()
        && directions.get(0).hasTransitSteps();
  }
}
