/*
 * Takes an ImmersiveFragment through a(Object), stored in the field named module, and afterwards
 * creates an ImmersiveMembersInjector over the activity component through a(); calling a() first
 * throws.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.immersive.ImmersiveComponent;
import com.google.android.apps.gmm.directions.commute.immersive.ImmersiveFragment;

/**
 * Builds the injector for an {@link ImmersiveFragment}.
 */
final class ImmersiveComponentBuilder extends ImmersiveComponent {
  private final ActivityComponentImpl component;
  private ImmersiveFragment module;
  @Override
  public final dagger.a.b_2 a() {
    // The stored fragment is only checked here; the injector receives the component, not the
    // fragment.
    if (module == null) {
      throw new IllegalStateException(
          String.valueOf(ImmersiveFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new ImmersiveMembersInjector(component);
  }

  @Override
  public final void a(Object module) {
    ImmersiveFragment immersiveFragment = (ImmersiveFragment) module;
    // Null is rejected before the field is written.
    if (immersiveFragment == null) {
      throw new NullPointerException();
    }
    this.module = immersiveFragment;
  }

  ImmersiveComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
