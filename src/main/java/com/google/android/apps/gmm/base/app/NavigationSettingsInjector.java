/*
 * Fills the dependency fields of a LicensePlateRestrictionsDialogFragment from the activity and
 * app components. Most values come straight from component getters. The restrictions state is the
 * exception: it is a new LicensePlateRestrictionsFactory, built over the activity provider on
 * every call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.settings.navigation.LicensePlateRestrictionsDialogFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;

final class NavigationSettingsInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    NavigationSettingsInjector(final ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(final Object o) {
        // Any other type throws ClassCastException here. A null argument fails at the first field
        // write below.
        final LicensePlateRestrictionsDialogFragment licensePlateRestrictionsDialogFragment = (LicensePlateRestrictionsDialogFragment)o;
        licensePlateRestrictionsDialogFragment.viewFactory = this.component.getViewBinder();
        final PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        // The null checks sit between the writes. A null preference store therefore leaves only
        // viewFactory set, and a null event bus leaves every field except appSettings set.
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        licensePlateRestrictionsDialogFragment.sharedPreferences = preferenceStore;
        licensePlateRestrictionsDialogFragment.licensePlateRestrictionsManager = this.component.appComponent.getLicensePlateRestrictions();
        licensePlateRestrictionsDialogFragment.restrictionsState = new LicensePlateRestrictionsFactory(this.component.activityProvider);
        final EventBus eventBus = this.component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        licensePlateRestrictionsDialogFragment.appSettings = eventBus;
    }
}
