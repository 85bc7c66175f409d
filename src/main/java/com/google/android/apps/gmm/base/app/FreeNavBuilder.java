/*
 * Collects a FreeNavFragment through a(Object). a() first checks that one was set and throws
 * IllegalStateException if not, so set must come before build. When the check passes, a() returns
 * a FreeNavInjector that receives both the activity component and this builder itself.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavFragment;
import com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavFragmentInjectorBuilder;

final class FreeNavBuilder extends FreeNavFragmentInjectorBuilder {
  private final ActivityComponentImpl appComponent;

  public FreeNavFragment freeNavDependency;

  @Override
  public final dagger.a.b_2 a() {
    // The message is the fragment class's canonical name followed by " must be set".
    if (freeNavDependency == null)
      throw new IllegalStateException(String.valueOf(FreeNavFragment.class.getCanonicalName()).concat(" must be set")); 
    return new FreeNavInjector(appComponent, this);
  }

  @Override
  public final void a(Object instance) {
    FreeNavFragment fragment = (FreeNavFragment) instance;
    if (fragment == null)
      throw new NullPointerException(); 
    this.freeNavDependency = fragment;
  }

  FreeNavBuilder(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
