/*
 * Collects an InjectedFragment, then builds a FragmentInjector for the activity component. The
 * one-argument a must be given a non-null fragment before the no-argument a runs, or the build
 * throws IllegalStateException. The fragment is only checked and is not handed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.InjectedFragment;
import com.google.android.apps.gmm.base.fragments.inject.FragmentInjectorBuilder;

final class FragmentBuilder extends FragmentInjectorBuilder
{
  private final ActivityComponentImpl component;
  private InjectedFragment fragment;
  
  FragmentBuilder(ActivityComponentImpl paramActivityComponentImpl)
  {
    this.component = paramActivityComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (this.fragment == null) {
      throw new IllegalStateException(String.valueOf(InjectedFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new FragmentInjector(this.component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    // A wrong argument type fails here with ClassCastException, before the null check.
    InjectedFragment localFragment = (InjectedFragment)paramObject;
    if (localFragment == null) {
      throw new NullPointerException();
    }
    this.fragment = localFragment;
  }
}
