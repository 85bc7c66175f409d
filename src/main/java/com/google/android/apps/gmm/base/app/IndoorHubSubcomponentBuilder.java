/*
 * Record-then-build pattern for a HubFragment: a(Object) stores the fragment, and a() then returns
 * an IndoorHubMembersInjector over the same ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.indoor.IndoorHubFragmentFactory;
import com.google.android.apps.gmm.indoor.hub.fragment.HubFragment;

final class IndoorHubSubcomponentBuilder extends IndoorHubFragmentFactory {

  private HubFragment fragment;
  private final ActivityComponentImpl component;

  IndoorHubSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (fragment == null)
    {
      // Calling a() before a HubFragment is stored fails here, naming
      // com.google.android.apps.gmm.indoor.hub.fragment.HubFragment.
      throw new IllegalStateException(String.valueOf(HubFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new IndoorHubMembersInjector(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // A wrong type fails the cast with ClassCastException; null passes the cast and is rejected
    // next.
    paramObject = (HubFragment)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    fragment = ((HubFragment)paramObject);
  }
}
