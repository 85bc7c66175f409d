/*
 * Stores a SettingsFragment through seedInstance and then, in build, returns a
 * SettingsVoiceMembersInjector over the same activity component. A null seed throws
 * NullPointerException, and building without a seed throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsFragment;
import com.google.android.apps.gmm.settings.SettingsVoice;
import dagger.android.AndroidInjector;

final class SettingsVoiceBuilder extends SettingsVoice {
  SettingsVoiceBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  private SettingsFragment fragment;

  @java.lang.Override
  public final AndroidInjector build() {
    if (fragment == null) {
      throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
    }
    return new SettingsVoiceMembersInjector(component);
  }

  @java.lang.Override
  public final void seedInstance(Object module) {
    if (module == null) {
      throw new NullPointerException();
    }
    // A seed of any other type fails here with ClassCastException.
    this.fragment = ((SettingsFragment) module);
  }
}
