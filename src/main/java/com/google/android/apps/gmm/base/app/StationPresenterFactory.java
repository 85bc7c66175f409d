/*
 * Builds a new DeparturesBuilderFactory on each call to a(), passing it factories taken from the
 * DirectionsFragmentInjector2's activity and app components. The clock and network config
 * factories are created on the app component only when absent, so they are shared with
 * DirectionsFragmentInjector2 and any other reader of those fields.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.station.departures.DeparturesBuilderFactory;

final class StationPresenterFactory<T> implements f.b.b_2<T> {
  private final DirectionsFragmentInjector2 parent;
  private final int providerId;

  StationPresenterFactory(DirectionsFragmentInjector2 parent) {
    this.parent = parent;
    this.providerId = 0;
  }

  @Override
  public final T a() {
    f.b.b_2 provider;
    f.b.b_2 activityProvider = this.parent.component.activityProvider;
    // The three station factories below, and this controller, come from component getters on every
    // call and are not cached here.
    f.b.b_2 directionsController = this.parent.component.appComponent.getDirectionsController();
    f.b.b_2 clockProvider2 = this.parent.component.appComponent.clockProvider2;
    if (clockProvider2 == null) {
      provider = new SwitchingProvider32(this.parent.component.appComponent, 1);
      this.parent.component.appComponent.clockProvider2 = provider;
    } else {
      provider = clockProvider2;
    }
    f.b.b_2 stationAtProvider = this.parent.component.getStationAtProvider();
    f.b.b_2 stationAwProvider = this.parent.component.getStationAwProvider();
    f.b.b_2 stationProvider = this.parent.component.getStationProvider();
    f.b.b_2 provider2 = this.parent.component.appComponent.networkConfigProvider2;
    if (provider2 == null) {
      provider2 = new SwitchingProvider32(this.parent.component.appComponent, 72);
      this.parent.component.appComponent.networkConfigProvider2 = provider2;
    }
    // The result is cast to T unchecked; DirectionsFragmentInjector2 keeps this factory in a field
    // typed for DeparturesBuilderFactory, which matches.
    return (T) new DeparturesBuilderFactory(activityProvider, directionsController, provider,
        stationAtProvider, stationAwProvider, stationProvider, provider2);
  }
}
