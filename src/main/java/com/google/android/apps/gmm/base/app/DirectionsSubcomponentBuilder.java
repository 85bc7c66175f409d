/*
 * Holds a TransitStationFragment given through a(Object), then a() returns a new
 * DirectionsMembersInjector3 built only from the ActivityComponentImpl passed to the constructor.
 * a() throws IllegalStateException until a(Object) has stored a fragment.
 */
package com.google.android.apps.gmm.base.app;

final class DirectionsSubcomponentBuilder
  extends com.google.android.apps.gmm.directions.DirectionsViewFactory
{
  private final ActivityComponentImpl appComponent;
  private com.google.android.apps.gmm.directions.TransitStationFragment directionsModule;

  @Override
  public final dagger.a.b_2 a()
  {
    // The stored fragment is only tested here and is not handed to the injector.
    if (directionsModule == null)
    {
      throw new IllegalStateException(com.google.android.apps.gmm.directions.TransitStationFragment.class
        .getCanonicalName() + " must be set");
    }
    return new DirectionsMembersInjector3(appComponent);
  }

  @Override
  public final void a(Object instance)
  {
    com.google.android.apps.gmm.directions.TransitStationFragment fragment = (com.google.android.apps.gmm.directions.TransitStationFragment)instance;
    // A null argument passes the cast, so this check throws NullPointerException before the field
    // is overwritten.
    if (fragment == null)
    {
      throw new NullPointerException();
    }
    directionsModule = fragment;
  }

  DirectionsSubcomponentBuilder(ActivityComponentImpl activityComponent)
  {
    appComponent = activityComponent;
  }
}
