/*
 * Takes a DirectionsStorageFragment through a(Object) and afterwards creates a
 * NavigationMembersInjector over the activity component through a(). a() throws
 * IllegalStateException if no fragment was given first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.settings.NavigationStateFactory;
import com.google.android.apps.gmm.navigation.settings.fragment.DirectionsStorageFragment;

/**
 * Builds the injector for a {@link DirectionsStorageFragment}.
 */
final class NavigationBuilder extends NavigationStateFactory {

  private DirectionsStorageFragment fragment;
  private final ActivityComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    // The fragment is checked but not passed on; the injector gets only the component.
    if (fragment == null) {
      throw new IllegalStateException(
          String.valueOf(DirectionsStorageFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new NavigationMembersInjector(component);
  }

  @Override
  public final void a(Object fragment) {
    DirectionsStorageFragment storageFragment = (DirectionsStorageFragment) fragment;
    // A null argument throws before the field is written.
    if (storageFragment == null) {
      throw new NullPointerException();
    }
    this.fragment = storageFragment;
  }

  NavigationBuilder(ActivityComponentImpl component) {
    super();
    this.component = component;
  }
}
