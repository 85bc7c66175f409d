/*
 * Record-then-build pattern for a StreetViewFragment: a(Object) stores the fragment, and a() then
 * returns a StreetViewMembersInjector over the same ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.streetview.StreetViewInjector;
import com.google.android.apps.gmm.streetview.ui.StreetViewFragment;

final class StreetViewSubcomponentBuilder extends StreetViewInjector {

  /**
   * Stays null until a(Object) succeeds, and a() throws while it is null.
   */
  private StreetViewFragment fragment;
  private final ActivityComponentImpl component;

  StreetViewSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (fragment == null)
    {
      // For example, the message reads
      // com.google.android.apps.gmm.streetview.ui.StreetViewFragment must be set.
      throw new IllegalStateException(String.valueOf(StreetViewFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new StreetViewMembersInjector(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // A wrong type fails the cast with ClassCastException; null passes the cast and is rejected
    // next.
    paramObject = (StreetViewFragment)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    fragment = ((StreetViewFragment)paramObject);
  }
}
