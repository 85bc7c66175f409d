/*
 * Fills a settings fragment's fields from the activity, app and parent components. Only the parent
 * component's analytics logger, event logger and preference store are null-checked. A failed check
 * throws NullPointerException after the earlier fields are already set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.SettingsFragmentBase;
import com.google.android.apps.gmm.settings.base.PreferenceFragmentBase;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import dagger.android.AndroidInjector;

final class SettingsMembersInjector2 implements AndroidInjector<SettingsFragmentBase> {
    private final ActivityComponentImpl component;

	SettingsMembersInjector2 (ActivityComponentImpl component) {
	    this.component = component;
    }
    @Override
    public final void inject(SettingsFragmentBase settingsFragment) {
        ((PreferenceFragmentBase) settingsFragment).preferenceContext = this.component.getPreferenceContext();

        AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        settingsFragment.analyticsLogger = analyticsLogger;

        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        settingsFragment.eventLogger = eventLogger;
        settingsFragment.appServices = this.component.appServices();
        // getPreferenceContext is called a second time here. The first result went into
        // preferenceContext through the PreferenceFragmentBase cast, which Java resolves by that
        // static type.
        settingsFragment.settingsPreferenceContext = this.component.getPreferenceContext();

        // The notification receiver comes from the app component and is not null-checked.
        settingsFragment.notificationReceiver = this.component.appComponent.provideNotificationReceiver();
        PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        settingsFragment.preferenceStore = preferenceStore;
    }
}
