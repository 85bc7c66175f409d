/*
 * Acts as the fragment host's transition queue while navigation UI is up. In guided navigation
 * each queued fragment transition is handed to a NavigationUiState dialog instead of running at
 * once. Flushing the queue drops the event subscription and may stop the navigation service.
 * register and unregister pair up around the event-bus subscription, and the registered flag makes
 * repeat calls do nothing. NavStateSubscriber calls unregister once a NavigationTarget arrives
 * with no reroute data.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import android.support.v4.app.Fragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.TransitionQueue;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import javax.inject.Inject;

public class NavFragmentController implements TransitionQueue {
  private final BaseFragmentActivity fragmentHost;
  private final NavigationServiceProvider navState;
  private final EventBus eventBus;
  private final StateProvider navPolicy;
  private boolean registered;

  @Inject
  public NavFragmentController(BaseFragmentActivity fragmentHost,
      EventBus eventBus, NavigationUiState navUiState,
      NavigationServiceProvider navState,
      StateProvider navPolicy) {
    this.fragmentHost = fragmentHost;
    this.eventBus = eventBus;
    this.navState = navState;
    this.navPolicy = navPolicy;
  }

  public final void register() {
    if (!registered) {
      registered = true;
      fragmentHost.transitionQueue.setQueueListener(this);
      fn subscriptions = new gf<>();
      subscriptions.a(NavigationTarget.class,
          new NavStateSubscriber<>(NavigationTarget.class, this, ThreadType.UI_THREAD));
      // NavigationTarget events reach a NavStateSubscriber on the UI thread, which carries this
      // controller as its payload.
      eventBus.registerHandlers(this, (ge) subscriptions.a());
    }
  }

  public final void unregister() {
    if (registered) {
      registered = false;
      eventBus.unregister(this);
      fragmentHost.transitionQueue.flush();
    }
  }

  @Override
  public final void enqueue(Runnable fragmentTransition) {
    NavigationMode navMode = navState.getNavigationMode();
    // Calling equals on the constant also covers a null mode, which falls through to the immediate
    // run.
    if (NavigationMode.GUIDED_NAV.equals(navMode)) {
      NavigationUiState.newInstance(fragmentTransition).show(fragmentHost);
    } else {
      fragmentTransition.run();
    }
  }

  @Override
  public final void flush() {
    registered = false;
    eventBus.unregister(this);
    NavigationMode navMode = navState.getNavigationMode();
    // Stops the service unless the mode is free navigation and the policy is active; for example,
    // guided navigation stops it, and so does free navigation with an inactive policy.
    if (!NavigationMode.FREE_NAV.equals(navMode) || !navPolicy.isActive()) {
      navState.stop();
    }
  }

  @Override
  public final boolean isQueued(Fragment fragment) {
    return fragment instanceof NavigationUiHost;
  }
}
