/*
 * Stands in for a guided nav presenter. Each overridden callback throws NoSuchMethodError, so a
 * call to onRouteChanged, onPause or onActivate fails unless a subclass overrides it.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Stub implementation of {@link AbstractGuidedNavPresenter} whose methods are not implemented.
 */
@LocationSensorsAnnotation(threadType = ThreadType.UI_THREAD)
public class StubGuidedNavPresenter extends AbstractGuidedNavPresenter {
  @Override
  public void onRouteChanged(NavigationState newNavigationState,
      @f.a.a_2 NavigationState oldNavigationState) {
    throw new NoSuchMethodError();
  }

  @Override
  public void onPause() {
    throw new NoSuchMethodError();
  }

  @Override
  public void onActivate() {
    throw new NoSuchMethodError();
  }

  /**
   * Passes null for both the notifier and the view, so subclasses are constructed without either.
   */
  protected StubGuidedNavPresenter() {
    super(null /*notifier*/, null /*view*/);
  }
}
