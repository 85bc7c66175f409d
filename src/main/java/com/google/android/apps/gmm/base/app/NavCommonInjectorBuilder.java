/*
 * Two-step builder: a(Object) records a NavigationModule, and a() then returns a NavCommonInjector
 * for the same activity component. A null argument throws NullPointerException and keeps any
 * earlier value. Calling a() before a module is recorded throws IllegalStateException naming
 * NavigationModule.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.common.NavigationModule;
import com.google.android.apps.gmm.navigation.ui.common.inject.NavigationUiFactory;

final class NavCommonInjectorBuilder extends NavigationUiFactory {

  private final ActivityComponentImpl component;
  private NavigationModule navigationModule;

  NavCommonInjectorBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object module) {
    NavigationModule navigationModule = (NavigationModule) module;
    if (navigationModule == null) {
      throw new NullPointerException();
    } else {
      this.navigationModule = navigationModule;
    }
  }

  @Override
  public final dagger.a.b_2 a() {
    if (navigationModule == null) {
      throw new IllegalStateException(
          String.valueOf(NavigationModule.class.getCanonicalName()).concat(" must be set"));
    } else {
      return new NavCommonInjector(this.component);
    }
  }
}
