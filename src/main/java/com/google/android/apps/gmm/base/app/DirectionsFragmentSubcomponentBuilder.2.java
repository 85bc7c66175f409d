/*
 * Lets a DirectionsFragment be recorded through a(Object) and then returns a new
 * DirectionsFragmentMembersInjector for the stored ActivityComponentImpl from a(); calling a()
 * first throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsFragment;
import com.google.android.apps.gmm.directions.DirectionsPanelFactory;

final class DirectionsFragmentSubcomponentBuilder
  extends DirectionsPanelFactory
{
  private final ActivityComponentImpl component;
  private DirectionsFragment directionsFragment;
  
  DirectionsFragmentSubcomponentBuilder(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (directionsFragment == null) {
      throw new IllegalStateException(String.valueOf(DirectionsFragment.class.getCanonicalName()).concat(" must be set"));
    }
    // The recorded fragment only gates this call; the injector is built from the component alone.
    return new DirectionsFragmentMembersInjector(component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    DirectionsFragment fragment = (DirectionsFragment)paramObject;
    if (fragment == null) {
      throw new NullPointerException();
    }
    directionsFragment = fragment;
  }
}
