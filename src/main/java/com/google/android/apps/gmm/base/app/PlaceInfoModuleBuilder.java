/*
 * Gates creation of a PlaceInfoModuleMembersInjector on a prior seedInstance call with a non-null
 * PlaceInfoModule, and build throws IllegalStateException otherwise. Every successful build
 * returns a new injector holding just the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.place.placeinfo.PlaceInfoComponentBuilder;
import com.google.android.apps.gmm.place.placeinfo.fragment.PlaceInfoModule;
import dagger.android.AndroidInjector;

final class PlaceInfoModuleBuilder extends PlaceInfoComponentBuilder {
  PlaceInfoModuleBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  private PlaceInfoModule module;

  @java.lang.Override
  public final AndroidInjector build() {
    if (module == null) {
      throw new IllegalStateException(PlaceInfoModule.class.getCanonicalName() + " must be set");
    }
    return new PlaceInfoModuleMembersInjector(component);
  }

  @java.lang.Override
  public final void seedInstance(Object module) {
    if (module == null) {
      throw new NullPointerException();
    }
    // An argument that is not a PlaceInfoModule fails here with ClassCastException.
    this.module = ((PlaceInfoModule) module);
  }
}
