/*
 * Record-then-build pattern for a HomeFragment: a(Object) stores the fragment, and a() then
 * returns a new HomeCardsComponent built from the ActivityComponentImpl instead of a members
 * injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.home.HomeFragment;
import com.google.android.apps.gmm.home.inject.HomePageModule;

final class HomeFragmentSubcomponentBuilder extends HomePageModule {

  private HomeFragment fragment;
  private final ActivityComponentImpl component;

  HomeFragmentSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (fragment == null)
    {
      // Calling a() before a HomeFragment has been stored fails here, naming
      // com.google.android.apps.gmm.home.HomeFragment in the message.
      throw new IllegalStateException(String.valueOf(HomeFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new HomeCardsComponent(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // Casting first makes a wrong type fail with ClassCastException; null passes the cast and is
    // caught below.
    paramObject = (HomeFragment)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    fragment = ((HomeFragment)paramObject);
  }
}
