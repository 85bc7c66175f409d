/*
 * Fills an ArSettingsFragment with a preference context, loggers, app services, optional
 * analytics, the preference store and navigation preferences, all taken from the activity
 * component and the components behind it. Only the analytics logger, event logger and preference
 * store lookups are null-checked. Each of these throws NullPointerException at the first null, so
 * any fields set before the failure stay assigned. The other values are assigned without any
 * check.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.ar.ArSettingsFragment;
import com.google.android.apps.gmm.settings.fragment.SettingsFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

final class SettingsMembersInjector3 implements dagger.a.b_2 {
    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object instance) {
        ArSettingsFragment arSettingsFragment = (ArSettingsFragment) instance;
        ((SettingsFragment) arSettingsFragment).context = this.appComponent.getPreferenceContext();
        AnalyticsLogger analyticsLogger = this.appComponent.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arSettingsFragment.analyticsLogger = analyticsLogger;
        EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arSettingsFragment.eventLogger = eventLogger;
        // appServices() is called on the activity component and its result is stored without a
        // null check.
        arSettingsFragment.appServices = this.appComponent.appServices();
        arSettingsFragment.context = this.appComponent.getPreferenceContext();
        // The value for arDebugLogs comes from the app component's getOptionalAnalytics, not from
        // the parent component.
        arSettingsFragment.arDebugLogs = this.appComponent.appComponent.getOptionalAnalytics();
        PreferenceStore preferenceStore = this.appComponent.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        arSettingsFragment.sharedPreferences = preferenceStore;
        arSettingsFragment.navigationSettings = this.appComponent.appComponent.getNavigationPreferences();
    }

    SettingsMembersInjector3(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
