/*
 * Collects a LocationSharingModule through a(Object) and, once one is held, a() returns a new
 * LocationSharingMembersInjector bound to the same AppComponentImpl. a(Object) must run before
 * a(), or a() throws IllegalStateException naming the module class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.inject.LocationSharingModule;
import com.google.android.apps.gmm.locationsharing.prerequisite.ShareStateProvider;

final class LocationSharingSubcomponentBuilder2 extends ShareStateProvider {
  private LocationSharingModule module;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.module == null) {
      String className = String.valueOf(LocationSharingModule.class.getCanonicalName());
      // Capacity is the name length plus 18, which covers the 12-character " must be set" suffix;
      // a 60-character name gives capacity 78 for a 72-character message, so the builder never
      // grows.
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new LocationSharingMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    LocationSharingModule localLocationSharingModule = (LocationSharingModule) paramObject;
    if (localLocationSharingModule == null) {
      throw new NullPointerException();
    }

    this.module = localLocationSharingModule;
  }

  LocationSharingSubcomponentBuilder2(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
