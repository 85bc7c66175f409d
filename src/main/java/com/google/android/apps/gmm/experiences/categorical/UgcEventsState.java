/*
 * Implements ErrorViewModel with visible and enabled flags that callers set, and a footer that
 * opens a new report through EventsNavigator.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import dagger.Lazy;

import javax.inject.Inject;

public final class UgcEventsState implements ErrorViewModel {
  private final EventsNetworkParams ugcEventsConfig;
  private final Lazy<EventsNavigator> ugcEventsProvider;

  /**
   * Starts false, so isEnabled returns false until a caller sets this, whatever the UGC parameter
   * says.
   */
  public Boolean enabled = false;
  public boolean visible;

  @Inject
  public UgcEventsState(
      Lazy<EventsNavigator> ugcEventsProvider,
      EventsNetworkParams ugcEventsConfig) {
    this.ugcEventsProvider = ugcEventsProvider;
    this.ugcEventsConfig = ugcEventsConfig;
  }

  @Override
  public final Boolean isVisible() {
    return visible;
  }

  @Override
  public final Boolean isEnabled() {
    // True only when both the events UGC client parameter and the local flag are set. The
    // parameter is read again on every call.
    return ugcEventsConfig.clientParameters.getEventsUgcParameters().eventsUgcEnabled && enabled;
  }


  /** Command to show the new report view. */
  @Override
  public final DefaultInstanceHolder getFooter() {
    // Has a side effect beyond returning a value: it resolves the Lazy navigator, shows a new
    // report, and then returns the shared DefaultInstanceHolder.
    EventsNavigator eventsEntryPoint = ugcEventsProvider.get();
    eventsEntryPoint.showNewReport();
    return DefaultInstanceHolder.INSTANCE;
  }
}
