/*
 * Collects a LicensePlateRestrictionsDialogFragment through a(Object), then returns a
 * NavigationSettingsInjector bound to the activity component from a(). a(Object) has to run first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.NavigationSettingsBase;
import com.google.android.apps.gmm.settings.navigation.LicensePlateRestrictionsDialogFragment;

final class NavigationSettingsBuilder extends NavigationSettingsBase
{
    private final ActivityComponentImpl activityComponent;
    private LicensePlateRestrictionsDialogFragment navigationSettings;

    NavigationSettingsBuilder(final ActivityComponentImpl component) {
        this.activityComponent = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // The stored fragment is only tested for presence. The injector is built from the activity
        // component alone.
        if (this.navigationSettings == null) {
            throw new IllegalStateException(String.valueOf(LicensePlateRestrictionsDialogFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new NavigationSettingsInjector(this.activityComponent);
    }

    @Override
    public final void a(final Object o) {
        final LicensePlateRestrictionsDialogFragment fragment = (LicensePlateRestrictionsDialogFragment)o;
        // Null is refused at once, so a later a() cannot pass its must-be-set check with nothing.
        // A second call replaces the first fragment.
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.navigationSettings = fragment;
    }
}
