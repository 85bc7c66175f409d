/*
 * Holds the ArSettingsFragment passed to a(Object), and a() returns a new SettingsMembersInjector3
 * bound to the same activity component. a(Object) has to come first, because a() throws
 * IllegalStateException while no fragment is held.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsBuilder;
import com.google.android.apps.gmm.settings.ar.ArSettingsFragment;

final class SettingsModuleBuilder2 extends SettingsBuilder {
    private final ActivityComponentImpl appComponent;
    private ArSettingsFragment settingsModule;

    @Override
    public final dagger.a.b_2 a() {
        // The error message is ArSettingsFragment's canonical name followed by " must be set".
        if (this.settingsModule == null) {
            throw new IllegalStateException(String.valueOf(ArSettingsFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new SettingsMembersInjector3(this.appComponent);
    }

    @Override
    public final void a(Object instance) {
        ArSettingsFragment fragment = (ArSettingsFragment) instance;
        // A null fragment is rejected here, so it cannot satisfy the check in a().
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.settingsModule = fragment;
    }

    SettingsModuleBuilder2(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
