/*
 * Holds a YourPlacesListFragment passed to seedInstance and only lets build proceed once one is
 * present, returning a YourPlacesMembersInjector constructed with the activity component. Null
 * seeds throw NullPointerException, other types fail the cast with ClassCastException, and an
 * unseeded build throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.YourPlacesSubcomponent;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesListFragment;
import dagger.android.AndroidInjector;

final class YourPlacesSubcomponentBuilder extends YourPlacesSubcomponent {
  YourPlacesSubcomponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  private YourPlacesListFragment fragment;

  @java.lang.Override
  public final AndroidInjector build() {
    if (fragment == null) {
      throw new IllegalStateException(YourPlacesListFragment.class.getCanonicalName() + " must be set");
    }
    return new YourPlacesMembersInjector(component);
  }

  @java.lang.Override
  public final void seedInstance(Object module) {
    if (module == null) {
      throw new NullPointerException();
    }
    this.fragment = ((YourPlacesListFragment) module);
  }
}
