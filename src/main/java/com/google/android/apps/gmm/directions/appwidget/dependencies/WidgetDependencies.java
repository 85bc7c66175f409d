/*
 * Bundles the services and session state that SearchViewModel.bindText uses to issue suggestion
 * requests; the fragment creates one in each b(Bundle) call.
 */
package com.google.android.apps.gmm.directions.appwidget.dependencies;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.suggest.session.SuggestSessionState;
import com.google.android.libraries.clock.Clock;

import dagger.b_2;

public final class WidgetDependencies {
  public final Clock clock;
  public final EventBus eventBus;
  public final SuggestManager suggestService;
  /**
   * Resolved through a() only when a request is about to be built.
   */
  public final b_2<LocationProvider> locationProvider;
  /**
   * Session whose query, edited flag and request start are updated by SearchViewModel.bindText.
   */
  public final SuggestSessionState suggestState;

  public WidgetDependencies(Clock clock, EventBus eventBus, SuggestManager suggestService,
      b_2<LocationProvider> locationProvider, SuggestSessionState suggestSessionState) {
    this.clock = clock;
    this.eventBus = eventBus;
    this.suggestService = suggestService;
    this.locationProvider = locationProvider;
    this.suggestState = suggestSessionState;
  }
}
