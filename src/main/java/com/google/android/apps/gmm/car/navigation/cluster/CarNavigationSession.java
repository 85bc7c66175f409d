/*
 * Ties together the pieces that publish turn-by-turn updates to the car: a renderer whose
 * background tasks build events, a handler that forwards those events to this session, and a
 * holder used as an event payload. Each helper keeps a reference back to this session.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

import com.google.android.apps.auto.sdk.a.n;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Publishes turn-by-turn navigation state to Android Auto.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CarNavigationSession extends n {
  public final EventBus bus;
  private final NavigationListener handler = new NavigationEventHandler(this);
  public final SessionHolder holder = new SessionHolder(this);
  public final TurnIconRenderer renderer;

  public CarNavigationSession(Application application, EventBus eventBus,
      Lazy<DistanceFormatter> distanceFormatter,
      Lazy<ResourceStore> resourceStore, Clock clock, Executor executor) {
    bus = eventBus;
    // The renderer's callbacks are the handler, so events built by StepUpdateTask come back to
    // this session.
    this.renderer = new TurnIconRenderer(handler, application, distanceFormatter,
        resourceStore, clock, executor);
  }
}
