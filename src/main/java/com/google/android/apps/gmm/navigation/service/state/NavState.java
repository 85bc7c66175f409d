package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.navigation.observer.NavigationObserver;
import com.google.android.apps.gmm.navigation.service.routing.callback.RouteCallback;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.maps.R;
import com.google.common.a.bb;

/**
 * A route search of navigation to a destination: how it was triggered, the routes it found, and
 * whom to tell when the route change is complete. The error is severe while no routes are known.
 */
public final class NavState extends LoadErrorState {
  /** One of the {@link TriggerSource} values. */
  public final int triggerSource;

  /** The routes found, or null while none are. */
  public @f.a.a_2 RouteData routeData;

  /** Told once the route change is complete, when given. */
  public final bb<NavigationObserver> completionCallback;

  /** The callback of the session that made this state, or null. */
  public final @f.a.a_2 RouteCallback routeCallback;

  /** Whether a restart with new route data is pending. */
  public boolean pendingRestart;

  /** Whether the routes carry traffic data. */
  public boolean hasTrafficData;

  /** The in-navigation search result the routes lead to, or null. */
  public @f.a.a_2 NavigationSession navigationSession;

  private final long expiryMillis;

  public NavState(
      int triggerSource,
      @f.a.a_2 RouteData routeData,
      @f.a.a_2 NavigationObserver observer,
      @f.a.a_2 RouteCallback routeCallback,
      long expiryMillis,
      boolean severe) {
    super(severe);
    this.triggerSource = triggerSource;
    this.routeData = routeData;
    this.completionCallback = bb.c(observer);
    this.routeCallback = routeCallback;
    this.expiryMillis = expiryMillis;
  }

  @Override
  public final NavigationEventType getType() {
    return triggerSource == TriggerSource.OPPORTUNISTIC
        ? NavigationEventType.FREE_NAV_DESTINATION_OPPORTUNISTIC
        : NavigationEventType.FREE_NAV_DESTINATION_EXPLICIT;
  }

  /** A search the user asked for interrupts; one offered on the way waits its turn. */
  @Override
  public final boolean isInterruptive() {
    return triggerSource != TriggerSource.OPPORTUNISTIC;
  }

  @Override
  public final boolean isDeferrable() {
    return triggerSource == TriggerSource.OPPORTUNISTIC;
  }

  @Override
  public final long getExpiryMillis() {
    return expiryMillis;
  }

  @Override
  public final ErrorInfo getErrorInfo() {
    return new ErrorInfo(R.string.UNABLE_TO_LOAD_DATA, null, null);
  }
}
