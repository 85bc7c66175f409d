/*
 * Records a StationDetailFragment through a(Object), rejecting null, and only then lets a() return
 * a new StationDetailMembersInjector for the stored ActivityComponentImpl; calling a() first
 * throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.StationDirectionsFactory;
import com.google.android.apps.gmm.directions.station.departures.StationDetailFragment;

final class StationDetailSubcomponentBuilder
  extends StationDirectionsFactory
{
  private StationDetailFragment stationDetailFragment;
  private final ActivityComponentImpl component;
  
  StationDetailSubcomponentBuilder(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (stationDetailFragment == null) {
      throw new IllegalStateException(String.valueOf(StationDetailFragment.class.getCanonicalName()).concat(" must be set"));
    }
    // Each call builds a new injector, so the TransitTripDetailsCall it caches is shared only
    // among fragments filled by that one injector.
    return new StationDetailMembersInjector(component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    StationDetailFragment fragment = (StationDetailFragment)paramObject;
    if (fragment == null) {
      throw new NullPointerException();
    }
    stationDetailFragment = fragment;
  }
}
