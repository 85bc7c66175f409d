/*
 * Two-step builder: a(Object) records a CommuteBoardFragment, and a() then returns a
 * DirectionsMembersInjector for the same activity component. A null argument throws
 * NullPointerException, another type throws ClassCastException, and a() before a successful
 * a(Object) throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.CommuteBoardFragment;
import com.google.android.apps.gmm.directions.ContactInfoFactory;

final class DirectionsInjectorBuilder extends ContactInfoFactory {

  private final ActivityComponentImpl component;
  private CommuteBoardFragment directionsModule;

  DirectionsInjectorBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object module) {
    CommuteBoardFragment directionsModule = (CommuteBoardFragment) module;
    if (directionsModule == null) {
      throw new NullPointerException();
    } else {
      this.directionsModule = directionsModule;
    }
  }

  @Override
  public final dagger.a.b_2 a() {
    if (directionsModule == null) {
      throw new IllegalStateException(
          String.valueOf(CommuteBoardFragment.class.getCanonicalName()).concat(" must be set"));
    } else {
      return new DirectionsMembersInjector(this.component);
    }
  }
}
