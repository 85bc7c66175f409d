/*
 * Fills a DirectionsStorageFragment's settings provider, preference store and navigation state
 * from the activity and application components.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.settings.fragment.DirectionsStorageFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * Injects the members of a {@link DirectionsStorageFragment}.
 */
final class NavigationMembersInjector implements dagger.a.b_2 {
  private final ActivityComponentImpl component;

  NavigationMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object instance) {
    // Of the three values, only the preference store is checked for null here; the other two are
    // assigned as returned.
    DirectionsStorageFragment fragment = (DirectionsStorageFragment) instance;
    fragment.settingsProvider = component.appComponent.getNavigationPreferences();
    PreferenceStore preferenceStore = component.appComponent.parentComponent.getPreferenceStore();
    // A null store throws before preferences is set, but after settingsProvider has already been
    // assigned.
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.preferences = preferenceStore;
    fragment.navigationState = component.navigationEngine();
  }
}
