/*
 * Registers a handler that takes one AppEvent for a SignInFragmentState on the UI thread, and
 * decides what to show after sign-in. subscribe maps AppEvent to a new subscriber carrying the
 * state and registers that map on the bus under the state object. onEvent drops that registration
 * once the controller is active, then acts only if the state's fragment is still current. With an
 * account it reports success to the observer. Without one it shows a sign-in fragment. A null
 * event reshows the fragment and subscribes a fresh state to wait again.
 */
package com.google.android.apps.gmm.mapsactivity;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.login.SignInFragmentFactory;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ba;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Delivers {@link AppEvent}s to a {@link SignInFragmentState} on the UI thread.
 */
public final class LocationHistoryBaseSubscriber<T> extends TypedEvent<T> {

  private final int mode;

  private LocationHistoryBaseSubscriber(Class<?> flavor, T payload, ThreadType threadType) {
    super(flavor, payload, threadType);
    mode = 0;
  }

  /**
   * The state object is both the payload and the registration key, which lets onEvent unregister
   * exactly this subscription.
   */
  public static void subscribe(EventBus eventBus, SignInFragmentState stateUpdater) {
    fn builder = new gf();
    builder.a(AppEvent.class,
        new LocationHistoryBaseSubscriber(AppEvent.class, stateUpdater, ThreadType.UI_THREAD));
    eventBus.registerHandlers(stateUpdater, (ge) builder.a());
  }

  @Override
  public final void onEvent(Object event) {
    final SignInFragmentState signInFragmentState = (SignInFragmentState) payload;
    AppEvent appEvent = (AppEvent) event;
    // While the controller is inactive, the event is ignored and the state stays registered, so a
    // later event can still be handled.
    if (signInFragmentState.controller.active.get()) {
      // Unregistering comes before any UI work, so a registration handles at most one event while
      // active; the null-event path re-subscribes explicitly below.
      signInFragmentState.controller.eventBus.unregister(signInFragmentState);
      if (ba.a(signInFragmentState.controller.fragmentTracker.getCurrentFragment(),
          signInFragmentState.fragment)) {
        signInFragmentState.controller.activity.services.ui.loadingIndicator.hide();
        SeriesPoint seriesPoint = signInFragmentState.controller;
        SignInObserver observer = signInFragmentState.observer;
        BaseFragment fragment = signInFragmentState.fragment;
        // An event with an account counts as signed in. An event without one opens the sign-in
        // fragment built from the controller's sign-in context, with the same observer.
        if (appEvent != null) {
          if (appEvent.account != null) {
            observer.onSignInResult(seriesPoint.activity, true);
          } else {
            seriesPoint.showFragment(SignInFragmentFactory.create(seriesPoint.signInContext, observer));
          }
        } else {
          seriesPoint.showFragment(fragment);
          // A new state is needed because the old one was unregistered above; without this, the
          // next AppEvent would reach nobody.
          subscribe(seriesPoint.eventBus, new SignInFragmentState(seriesPoint, observer, fragment));
        }
      }
    }
  }
}
