/*
 * Record-then-build pattern for an IamHereFragment2: a(Object) stores the fragment, and a() then
 * returns an IamHereMembersInjector over the same ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.IamHereFragment2;
import com.google.android.apps.gmm.iamhere.IamHereInjector;

final class IamHereSubcomponentBuilder extends IamHereInjector {

  private IamHereFragment2 fragment;
  private final ActivityComponentImpl component;

  IamHereSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (fragment == null)
    {
      // Calling a() before a fragment is stored fails here, naming
      // com.google.android.apps.gmm.iamhere.IamHereFragment2.
      throw new IllegalStateException(String.valueOf(IamHereFragment2.class.getCanonicalName()).concat(" must be set"));
    }
    return new IamHereMembersInjector(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // A wrong type fails the cast with ClassCastException; null passes the cast and is rejected
    // next.
    paramObject = (IamHereFragment2)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    fragment = ((IamHereFragment2)paramObject);
  }
}
