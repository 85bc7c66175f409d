/*
 * Stores the SettingsFragmentBase to inject. build refuses to run until one has been seeded, then
 * returns a SettingsMembersInjector2 over the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsFragmentBase;
import com.google.android.apps.gmm.settings.SettingsSound;

import dagger.android.AndroidInjector;

final class SettingsComponentBuilder extends SettingsSound {
    private final ActivityComponentImpl component;
    private SettingsFragmentBase settingsInstance;

    SettingsComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
    @Override
    public final AndroidInjector build() {
        if (settingsInstance == null) {
            throw new IllegalStateException (SettingsFragmentBase.class.getCanonicalName() + " must be set");
        }
        else {
           return new SettingsMembersInjector2(component);
        }
    }

    @Override
    public final void seedInstance(Object settingsFragment) {
        // Null gets through the cast and throws NullPointerException, while another type throws
        // ClassCastException. Each call replaces the stored fragment.
        SettingsFragmentBase fragment = (SettingsFragmentBase)settingsFragment;

        if (fragment == null) {
            throw new NullPointerException();
        }
        settingsInstance = fragment;
    }
}
