/*
 * Fills the dependency fields of a PageFragment from an ActivityComponentImpl. Each value is read
 * from the component, or from its app component's parentComponent, and written into a field of the
 * fragment passed to a(Object). A getter whose result must not be null is checked, and a null
 * throws NullPointerException with a message before any later field is set, so a failure leaves
 * the fragment partly filled.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.PageFragment;
import com.google.android.apps.gmm.ai.events.EventLogger;

import java.util.concurrent.Executor;

final class BaseFragmentMembersInjector
  implements dagger.a.b_2
{
  /**
   * Source of every injected value; it is read again on each a(Object) call, so the fragment gets
   * whatever the component returns at that moment.
   */
  private final ActivityComponentImpl component;

  BaseFragmentMembersInjector(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    // The cast throws ClassCastException for anything that is not a PageFragment, before any field
    // is touched.
    PageFragment pagefragment = (PageFragment)paramObject;
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    pagefragment.eventLogger = ((EventLogger)paramObject);
    paramObject = component.getMapComponentCache().get();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (paramObject == null) {
      throw new NullPointerException();
    }
    // Optional.of rejects null itself, so once this step is reached mapOptional always holds a
    // present value.
    pagefragment.mapOptional = com.google.common.base.Optional.of(paramObject);
    paramObject = component.appComponent.parentComponent.getBackgroundExecutor();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    pagefragment.executor = ((Executor)paramObject);
    pagefragment.sheetController = component.appServices();
    pagefragment.stateProvider = component.getStateProvider();
  }
}
