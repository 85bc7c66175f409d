/*
 * Builds the injector for a DayDetailsMemoriesFragment in two steps: seedInstance stores a
 * non-null fragment, then build checks that one was stored and returns a MemoriesMembersInjector
 * over the activity component. Calling build first throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.DayDetailsMemoriesModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories.DayDetailsMemoriesFragment;
import dagger.android.AndroidInjector;

final class DayDetailsMemoriesBuilder extends DayDetailsMemoriesModule {
  private final ActivityComponentImpl component;

  private DayDetailsMemoriesFragment memories;

  DayDetailsMemoriesBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector build() {
    if (memories == null) {
      throw new IllegalStateException(
          DayDetailsMemoriesFragment.class.getCanonicalName() + " must be set");
    }
    // The stored fragment is not passed on; the injector fills whichever fragment later reaches
    // its inject method.
    return new MemoriesMembersInjector(component);
  }

  @Override
  public void seedInstance(Object memories) {
    DayDetailsMemoriesFragment fragment = (DayDetailsMemoriesFragment) memories;
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.memories = fragment;
  }
}
