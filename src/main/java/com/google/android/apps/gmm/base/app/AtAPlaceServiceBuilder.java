/*
 * Holds the AtAPlaceService passed to a(Object), which rejects null, and lets a() return a new
 * AtAPlaceServiceInjector built from the stored AppComponentImpl once that service has been set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceService;
import com.google.android.apps.gmm.ugc.ataplace.inject.AtAPlaceServiceMembersInjector;

import dagger.a.b_2;

final class AtAPlaceServiceBuilder extends AtAPlaceServiceMembersInjector {
  private AtAPlaceService service;
  private final AppComponentImpl component;

  @Override
  public final b_2 a() {
    // Calling a() before a(Object) throws IllegalStateException naming the service class.
    if (this.service == null) {
      throw new IllegalStateException(String.valueOf(AtAPlaceService.class.getCanonicalName()).concat(" must be set"));
    }
    return new AtAPlaceServiceInjector(this.component);
  }

  @Override
  public final void a(Object instance) {
    AtAPlaceService service = (AtAPlaceService)instance;
    if (service == null) {
      throw new NullPointerException();
    }
    this.service = service;
  }
  AtAPlaceServiceBuilder(AppComponentImpl component) {
    this.component = component;
  }
}
