/*
 * Fills three fields of a CommuteHubFragment passed to a(Object), taking every value from the
 * ActivityComponentImpl captured at construction. The method can run more than once, and each run
 * builds a new e_2 and a new CommuteSetupFactory.
 */
package com.google.android.apps.gmm.base.app;

import java.util.Map;

final class CommuteHubMembersInjector2
  implements dagger.a.b_2
{
  private final ActivityComponentImpl appComponent;

  @Override
  public final void a(Object instance)
  {
    // An argument that is not a CommuteHubFragment fails here with ClassCastException, before any
    // field is set.
    com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment fragment = (com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment)instance;
    instance = appComponent;
    com.google.common.c.ev emptyMap = com.google.common.c.nw.b;
    // buildFragmentProviderMap is called again on every injection, so each e_2 gets the map
    // returned by that call.
    Map fragmentProviders = ((ActivityComponentImpl)instance).buildFragmentProviderMap();
    fragment.fragmentProviderFactory = new dagger.a.e_2<>(emptyMap, fragmentProviders);
    fragment.viewBinder = appComponent.getViewBinder();
    fragment.commuteSetupFactory = new com.google.android.apps.gmm.directions.commute.hub.impl.CommuteSetupFactory(appComponent.commuteSetupHelper());
  }

  CommuteHubMembersInjector2(ActivityComponentImpl activityComponent)
  {
    appComponent = activityComponent;
  }
}
