/*
 * Turns navigation requests from the map UI into navigation fragments and tracks the current
 * navigation target so it can answer questions about it. Starting a trip, a directions spec or
 * driving mode builds RouteRequestOptions and shows a NavigationFragment on the activity; a
 * directions spec that yields no options goes to the directions API instead. The event bus feeds
 * navigationState through NavigationStateCallback. Most queries, and the pause, resume, end and
 * dismiss requests, read that field to choose the guided or the free navigation fragment. When the
 * mode has a start event, a timing session opened at start is closed by onNavigationEnded.
 * initialize must run before state can arrive, and reset2 removes the directions listener.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.settings.api.NavigationState;
import com.google.android.apps.gmm.navigation.service.api.CalloutState;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceState;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavFragment;
import com.google.android.apps.gmm.navigation.ui.freenav2.CalloutUi;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationController;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiView;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavUiView;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.tracing.NavigationStartMarker;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.performance.primes.cu;
import com.google.au.proto.PlaceDetails3;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.protos.navigation.directions.TravelMode;

public class NavigationUiController
  extends VeneerBase
  implements NavigationController
{
  /**
   * Null until the first target is posted. A non-null rerouteInfo selects the guided navigation
   * fragment; otherwise a non-null reroutePlan selects the free one.
   */
  @f.a.a_2
  public NavigationTarget navigationState;
  /**
   * One instance per controller, so the listener added in initialize is the same one reset2
   * removes.
   */
  private final ApplicationEventListener directionsListener = new DirectionsEventListener(this);
  /**
   * Public because ShowNavigationUiTask uses it; it also shows navigation fragments and toasts.
   */
  public final BaseFragmentActivity fragment;
  private final ServerParameters configProvider;
  private final dagger.Lazy<DirectionsApi> directionsProvider;
  private final EventBus eventBus;
  private final MyLocationRouteResolver navigationHost;
  private final ExecutorProvider uiThreadDispatcher;
  /**
   * Holds the open timing session from the start of navigation until onNavigationEnded or a
   * fallback to directions.
   */
  private final NavigationStatsHolder statsHolder;
  /**
   * Public because DirectionsEventListener logs through it.
   */
  public final EventLogger uiEventBus;
  /**
   * Public because ShowNavigationUiTask checks isActive on it before clearing the back stack.
   */
  public final StateProvider autoNavigationManager;
  /**
   * Receives the NavigationStartEvent and NavigationEndEvent markers.
   */
  private final ImageLoader eventLogger;
  
  @f.b.a_2
  public NavigationUiController(BaseFragmentActivity activity, AnalyticsLogger analyticsLogger, ServerParameters serverParameters, dagger.Lazy<DirectionsApi> directionsApi, EventBus bus, MyLocationRouteResolver routeResolver, ExecutorProvider executorProvider, EventLogger logger, StateProvider stateProvider, ImageLoader imageLoader, NavigationState navigation)
  {
    fragment = activity;
    configProvider = serverParameters;
    directionsProvider = directionsApi;
    eventBus = bus;
    navigationHost = routeResolver;
    uiThreadDispatcher = executorProvider;
    // The holder is built here from the analytics logger, so its session state belongs to this
    // controller alone.
    statsHolder = new NavigationStatsHolder(analyticsLogger);
    uiEventBus = logger;
    autoNavigationManager = stateProvider;
    eventLogger = imageLoader;
  }
  
  @Override
  public final void initialize()
  {
    super.initialize();
    EventBus bus = eventBus;
    fn handlers = new gf<>();
    // Registers a single handler for NavigationTarget events, delivered on the UI thread, which
    // writes each target into navigationState.
    handlers.a(NavigationTarget.class, new NavigationStateCallback(NavigationTarget.class, this, ThreadType.UI_THREAD));
    bus.registerHandlers(this, (ge)handlers.a());
    // From here on, directions logging events reach DirectionsEventListener until reset2 removes
    // it.
    uiEventBus.addListener(directionsListener);
  }
  
  @Override
  public final void reset2()
  {
    eventBus.postQuietly(this);
    // The listener is removed before the base class finishes its own reset.
    uiEventBus.removeListener(directionsListener);
    super.reset2();
  }
  
  @Override
  public final void startNavigation(Trip trip, int index, NavigationMode navigationMode)
  {
    NavigationStartMarker.markTripStart();
    NavigationStatsHolder holder = statsHolder;
    RawLogEvent startEvent = navigationMode.startTimerEvent;
    // Modes without a start timer event open no new session and leave statsSession as it was.
    if (startEvent != null)
    {
      // Starts a timing session for this mode and stores a starting value in its timer.
      // onNavigationEnded takes a second value the same way and subtracts this one from it.
      holder.statsSession = ((ClearcutTimingSession)holder.statsLogger.createSession(startEvent)).startTimer();
      com.google.android.gms.clearcut.t timer = holder.statsSession.timer;
      if (timer != null) {
        timer.a = com.google.android.gms.clearcut.h_2.l(timer.c.c).b();
      }
    }
    // For DIRECTIONS the two flags are true and false, for COMMUTE_IMMERSIVE true and true, and
    // for any other mode false and false.
    boolean directionsOrCommute = (navigationMode == NavigationMode.DIRECTIONS) || (navigationMode == NavigationMode.COMMUTE_IMMERSIVE);
    boolean commuteImmersive = navigationMode == NavigationMode.COMMUTE_IMMERSIVE;
    // The trip and route index pass through unchanged; the third and sixth arguments are false
    // here.
    RouteRequestOptions options = RouteRequestOptions.create(trip, index, false, directionsOrCommute, commuteImmersive, false);
    BaseFragmentActivity activity = fragment;
    NavigationFragment navigationFragment = new NavigationFragment(options);
    // The new fragment is shown with arguments built from these options.
    activity.showFragment(navigationFragment, navigationFragment.buildArguments());
  }
  
  @Override
  public final void startDirectionsNavigation(DirectionsSpec directionsSpec, NavigationMode navigationMode)
  {
    NavigationStartMarker.markDirectionsStart();
    NavigationStatsHolder holder = statsHolder;
    // Same timing setup as startNavigation, keyed on the mode's start event.
    RawLogEvent startEvent = navigationMode.startTimerEvent;
    if (startEvent != null)
    {
      holder.statsSession = ((ClearcutTimingSession)holder.statsLogger.createSession(startEvent)).startTimer();
      com.google.android.gms.clearcut.t timer = holder.statsSession.timer;
      if (timer != null) {
        timer.a = com.google.android.gms.clearcut.h_2.l(timer.c.c).b();
      }
    }
    // Asks the spec for route options using the route resolver. When options are present,
    // navigation starts directly in a NavigationFragment.
    Optional routeOptions = directionsSpec.getRouteOptions(navigationHost);
    if (routeOptions.isPresent())
    {
      BaseFragmentActivity activity = fragment;
      NavigationFragment navigationFragment = new NavigationFragment((RouteRequestOptions)routeOptions.get());
      activity.showFragment(navigationFragment, navigationFragment.buildArguments());
      return;
    }
    // With no options, the session just opened is dropped without being reported, and the request
    // goes to the directions API, which is created lazily on first use.
    statsHolder.statsSession = null;
    directionsProvider.get().startDirections(directionsSpec);
  }
  
  @Override
  public final void onNavigationEnded()
  {
    NavigationStatsHolder holder = statsHolder;
    ClearcutTimingTask session = holder.statsSession;
    // Without an open session nothing happens, so a repeated call does nothing.
    if (session != null)
    {
      com.google.android.gms.clearcut.t timer = session.timer;
      if (timer != null) {
        // Reports the end value minus the starting value stored when navigation started.
        timer.b.b(com.google.android.gms.clearcut.h_2.l(timer.c.c).b() - timer.a);
      }
      // Clearing the session means each started session is reported at most once.
      holder.statsSession = null;
      // The NavigationStartEvent marker is logged only when a session was actually closed.
      eventLogger.logEvent(new cu("NavigationStartEvent").toString(), null);
    }
  }
  
  @Override
  public final void startDrivingMode(CalloutUi callout)
  {
    // Driving mode depends on the server's place-details config; a missing config falls back to
    // the default instance, whose enableDrivingMode then decides.
    PlaceDetails3 placeDetails = configProvider.getNavigationParameters().config.placeDetails;
    if (placeDetails == null) {
      placeDetails = PlaceDetails3.DEFAULT_INSTANCE;
    }
    // Either the server flag or RequestQueue.isAvailable() enables driving mode. When neither
    // holds, a long toast (duration 1 is Toast.LENGTH_LONG) says driving mode is not available.
    if (placeDetails.enableDrivingMode || RequestQueue.isAvailable())
    {
      CalloutState calloutState = CalloutState.fromCallout(callout);
      // Only the service state built from the callout is set on these fresh options.
      RouteRequestOptions options = new RouteRequestOptions();
      options.serviceState = new NavigationServiceState(calloutState);
      BaseFragmentActivity activity = fragment;
      NavigationFragment navigationFragment = new NavigationFragment(options);
      activity.showFragment(navigationFragment, navigationFragment.buildArguments());
      return;
    }
    BaseFragmentActivity activity = fragment;
    Toast.makeText(activity, activity.getString(R.string.DRIVING_MODE_NOT_AVAILABLE), 1).show();
  }
  
  @Override
  public final boolean isNavigating()
  {
    NavigationTarget navigation = navigationState;
    // A null state gives false, and so does a state with neither reroute plan nor reroute info.
    return (navigation != null) && ((navigation.reroutePlan != null) || (navigation.rerouteInfo != null));
  }
  
  @Override
  @f.a.a_2
  public final TravelMode getCurrentManeuver()
  {
    TravelMode travelMode = null;
    NavigationTarget navigation = navigationState;
    // Reroute info takes precedence over a reroute plan. The result is null when there is no state
    // or when both are absent.
    if (navigation != null)
    {
      RerouteInfo rerouteInfo = navigation.rerouteInfo;
      if (rerouteInfo == null)
      {
        ReroutePlan reroutePlan = navigation.reroutePlan;
        if (reroutePlan != null)
        {
          if (reroutePlan == null) {
            throw new NullPointerException();
          }
          // Free navigation uses the plan's own travel mode.
          travelMode = reroutePlan.travelMode;
        }
      }
      else
      {
        if (rerouteInfo == null) {
          throw new NullPointerException();
        }
        NavigationProgress progress = rerouteInfo.progress;
        // Guided navigation uses the travel mode of the step at the route's selected index; for
        // example, selected index 2 reads steps[2], and an index past the end throws
        // ArrayIndexOutOfBoundsException.
        travelMode = progress.steps[progress.routeDetails.getSelectedIndex()].step.travelMode;
      }
    }
    return travelMode;
  }
  
  @Override
  public final boolean tryPauseGuidance()
  {
    NavigationUiHost host = getActiveNavigationUi();
    boolean handled;
    // The task is posted only to a host that exists and is active; the return value tells the
    // caller whether it was taken.
    if ((host != null) && (host.isActive()))
    {
      host.postWhenGuided(new PauseGuidedNavTask(host));
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final boolean tryResumeGuidance()
  {
    NavigationUiHost host = getActiveNavigationUi();
    boolean handled;
    if ((host != null) && (host.isActive()))
    {
      // Posted the same way as in tryPauseGuidance, but with EndGuidedNavTask, which calls
      // onNavigationEnded on the host's UI callbacks.
      host.postWhenGuided(new EndGuidedNavTask(host));
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final boolean tryDismissGuidedNav()
  {
    NavigationTarget navigation = navigationState;
    // Only guided navigation (reroute info present) has steps to hide. The GuidedNavFragment must
    // also be found and active; otherwise the method returns false.
    if ((navigation != null) && (navigation.rerouteInfo != null))
    {
      GuidedNavView guidedNav = fragment.findFragmentByClass(GuidedNavFragment.class);
      if ((guidedNav != null) && (guidedNav.isActive()))
      {
        guidedNav.onHideSteps();
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void postNavigationUiUpdate(RouteSummary routeSummary)
  {
    // The task runs on the UI thread, the same thread that writes navigationState.
    uiThreadDispatcher.execute(new ShowNavigationUiTask(this, routeSummary), ThreadType.UI_THREAD);
  }
  
  @Override
  public final NavigationUiView createView(dh binder)
  {
    // Each call builds a new view bound to this controller and the given binder.
    return new GuidedNavUiView(this, binder);
  }
  
  @Override
  public final boolean tryEndNavigation()
  {
    // The end marker is logged on every call, even when no active host is found and false is
    // returned.
    eventLogger.logEvent(new cu("NavigationEndEvent").toString(), null);
    NavigationUiHost host = getActiveNavigationUi();
    boolean handled;
    if ((host != null) && (host.isActive()))
    {
      host.onNavigationEnd();
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @f.a.a_2
  final NavigationUiHost getActiveNavigationUi()
  {
    // Returns null when navigationState is null or has neither field; every caller still
    // null-checks the fragment lookup.
    NavigationTarget navigation = navigationState;
    // Guided navigation when a route is followed, free navigation otherwise.
    return (navigation != null) && (navigation.rerouteInfo != null) ? fragment.findFragmentByClass(GuidedNavFragment.class)
        : (navigation != null) && (navigation.reroutePlan != null) ? fragment.findFragmentByClass(FreeNavFragment.class) : null;
  }
  
  @Override
  public final void onDetach() {}
}
