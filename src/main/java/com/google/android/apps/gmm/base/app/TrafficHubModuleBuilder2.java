/*
 * Collects an InspectionFragment, then hands out a TrafficIncidentMembersInjector bound to the
 * same activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.TrafficHubItemProvider;
import com.google.android.apps.gmm.traffic.hub.InspectionFragment;

final class TrafficHubModuleBuilder2
  extends TrafficHubItemProvider {
  private InspectionFragment trafficHub;
  private final ActivityComponentImpl component;
  
  TrafficHubModuleBuilder2(ActivityComponentImpl activityComponent)
  {
    component = activityComponent;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    // a(Object) must run first; otherwise this throws IllegalStateException naming the fragment
    // class.
    if (trafficHub == null) {
      throw new IllegalStateException(String.valueOf(InspectionFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new TrafficIncidentMembersInjector(component);
  }
  
  @Override
  public final void a(Object instance)
  {
    InspectionFragment fragment = (InspectionFragment)instance;
    // A null argument is rejected here, so the check in a() fails only when no fragment was given.
    if (fragment == null) {
      throw new NullPointerException();
    }
    trafficHub = fragment;
  }
}
