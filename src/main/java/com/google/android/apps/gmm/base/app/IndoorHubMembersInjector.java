/*
 * Fills a HubFragment from an ActivityComponentImpl. It sets the same event logger, map optional
 * and background executor as the other injectors, then a clock, a view binder and the app
 * services. Each getter on the parent component is null-checked in turn, so the first null stops
 * injection and leaves the later fields unset.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.indoor.hub.fragment.HubFragment;
import com.google.android.apps.gmm.ai.events.EventLogger;

import java.util.concurrent.Executor;

final class IndoorHubMembersInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;

  IndoorHubMembersInjector(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    // Fails with ClassCastException before any field is written if the argument is not a
    // HubFragment.
    HubFragment hubfragment = (HubFragment)paramObject;
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    hubfragment.eventLogger = ((EventLogger)paramObject);
    paramObject = component.getMapComponentCache().get();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (paramObject == null) {
      throw new NullPointerException();
    }
    hubfragment.mapOptional = com.google.common.base.Optional.of(paramObject);
    paramObject = component.appComponent.parentComponent.getBackgroundExecutor();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    hubfragment.executor = ((Executor)paramObject);
    // The parent component's clock provider goes into the field named stateStore; the cast to
    // ClockProvider runs only after the null check.
    paramObject = component.appComponent.parentComponent.getClockProvider();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    hubfragment.stateStore = ((ClockProvider)paramObject);
    // getViewBinder and appServices results are assigned without the null checks applied to the
    // parent component getters above.
    hubfragment.viewBinder = component.getViewBinder();
    hubfragment.dialogManager = component.appServices();
  }
}
