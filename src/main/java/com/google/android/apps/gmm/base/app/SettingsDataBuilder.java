/*
 * Follows the same two-step pattern for SettingsDataFragment: set the fragment with a(Object),
 * then a() returns a SettingsDataMembersInjector for the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsDataFragment;

final class SettingsDataBuilder extends com.google.android.apps.gmm.settings.SettingsMaps {

    private final ActivityComponentImpl appComponent;

    private SettingsDataFragment settingsData;

    @Override
    public final dagger.a.b_2 a() {

        // The stored fragment serves only as a precondition and is not handed to the injector.
        if (this.settingsData == null)
            throw new IllegalStateException(String.valueOf(SettingsDataFragment.class.getCanonicalName()).concat(" must be set"));
        return new SettingsDataMembersInjector(this.appComponent);
    }

    @Override
    public final void a(Object paramObject) {
        // Rejecting null keeps the precondition check in a() meaningful.
        if (paramObject == null) throw new NullPointerException();
        this.settingsData =
                (SettingsDataFragment) paramObject;
    }

    SettingsDataBuilder(ActivityComponentImpl paramAppComponent) {
        this.appComponent = paramAppComponent;
    }
}
