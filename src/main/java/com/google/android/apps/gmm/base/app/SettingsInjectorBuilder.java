/*
 * Two-step builder: a(Object) records a SettingsModule, and a() then returns a SettingsInjector
 * for the same activity component. A null argument throws NullPointerException and keeps any
 * earlier value. Calling a() first throws IllegalStateException naming SettingsModule.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsModule;
import com.google.android.apps.gmm.settings.SettingsPrivacy;

final class SettingsInjectorBuilder extends SettingsPrivacy {

  private final ActivityComponentImpl component;
  private SettingsModule settingsModule;

  SettingsInjectorBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object module) {
    SettingsModule settingsModule = (SettingsModule) module;
    if (settingsModule == null) {
      throw new NullPointerException();
    } else {
      this.settingsModule = settingsModule;
    }
  }

  @Override
  public final dagger.a.b_2 a() {
    if (settingsModule == null) {
      throw new IllegalStateException(
          String.valueOf(SettingsModule.class.getCanonicalName()).concat(" must be set"));
    } else {
      return new SettingsInjector(this.component);
    }
  }
}
