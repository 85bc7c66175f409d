/*
 * Two-step builder: a(Object) records the PageFragment, then a() returns a
 * BaseFragmentMembersInjector bound to the same ActivityComponentImpl, so a(Object) has to be
 * called before a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.PageFragment;
import com.google.android.apps.gmm.base.fragments.injection.SubcomponentBuilder;

final class BaseFragmentSubcomponentBuilder extends SubcomponentBuilder {

  /**
   * Stays null until a(Object) succeeds; a() refuses to build while it is null.
   */
  private PageFragment fragment;
  private final ActivityComponentImpl component;

  BaseFragmentSubcomponentBuilder(ActivityComponentImpl activityComponentimpl)
  {
    super();
    component = activityComponentimpl;
  }

  @Override
  public final dagger.a.b_2 a()
  {
    if (fragment == null)
    {
      // For example, the message reads com.google.android.apps.gmm.base.fragments.PageFragment
      // must be set.
      throw new IllegalStateException(String.valueOf(PageFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new BaseFragmentMembersInjector(component);
  }

  @Override
  public final void a(Object paramObject)
  {
    // A non-PageFragment argument fails this cast with ClassCastException; null passes the cast
    // and is rejected by the check below.
    paramObject = (PageFragment)paramObject;
    if (paramObject == null)
    {
      throw new NullPointerException();
    }
    fragment = ((PageFragment)paramObject);
  }
}
