/*
 * Requires an AboutSettingsFragment through a(Object) before a() returns a SettingsMembersInjector
 * for the activity component. Calling a() on a builder with no fragment throws
 * IllegalStateException naming AboutSettingsFragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.AboutSettingsFragment;
import com.google.android.apps.gmm.settings.SettingsDisplay;

final class SettingsModuleBuilder extends SettingsDisplay {
    private AboutSettingsFragment fragment;
    private final ActivityComponentImpl activityComponent;

    SettingsModuleBuilder(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment != null) {
            // The fragment is only tested for presence; the injector is built from the activity
            // component alone.
            return new SettingsMembersInjector(this.activityComponent);
        }
        String canonicalName = AboutSettingsFragment.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // A null fragment throws NullPointerException and leaves any earlier fragment stored.
        if (((AboutSettingsFragment) obj) == null) {
            throw new NullPointerException();
        }
        this.fragment = (AboutSettingsFragment) obj;
    }
}
