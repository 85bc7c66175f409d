/*
 * Holds a CommuteHubFragment given through a(Object), then a() returns a new
 * CommuteHubMembersInjector2 over the same ActivityComponentImpl. a(Object) must come first. The
 * held fragment serves only as that check, since the returned injector receives just the
 * component.
 */
package com.google.android.apps.gmm.base.app;

final class CommuteHubSubcomponentBuilder
  extends com.google.android.apps.gmm.directions.commute.hub.CommuteHubInjectorBuilder
{
  private final ActivityComponentImpl appComponent;
  private com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment commuteHub;

  @Override
  public final dagger.a.b_2 a()
  {
    if (commuteHub == null)
    {
      // The message is built from the canonical class name and reads
      // "com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment must be set".
      throw new IllegalStateException(com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment.class
        .getCanonicalName() + " must be set");
    }
    return new CommuteHubMembersInjector2(appComponent);
  }

  @Override
  public final void a(Object instance)
  {
    com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment fragment = (com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragment)instance;
    // Casting null succeeds, so this explicit test is what rejects a null argument, and it leaves
    // any fragment stored earlier in place.
    if (fragment == null)
    {
      throw new NullPointerException();
    }
    commuteHub = fragment;
  }

  CommuteHubSubcomponentBuilder(ActivityComponentImpl activityComponent)
  {
    appComponent = activityComponent;
  }
}
