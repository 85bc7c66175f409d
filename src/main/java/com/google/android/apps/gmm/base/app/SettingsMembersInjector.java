/*
 * Fills the fields of an AboutSettingsFragment from the activity component and from the parent
 * component, which is reached through the app component. Parent-component values are null-checked
 * one at a time. A null stops injection with NullPointerException and leaves only the fields
 * before it set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.AboutSettingsFragment;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

final class SettingsMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    SettingsMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        AboutSettingsFragment aboutSettingsFragment = (AboutSettingsFragment) obj;
        // getPreferenceContext is called twice: once here for preferenceContext and again below
        // for settingsContext.
        aboutSettingsFragment.preferenceContext = this.activityComponent.getPreferenceContext();
        AnalyticsLogger logger = this.activityComponent.appComponent.parentComponent.getLogger();
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aboutSettingsFragment.analyticsLogger = logger;
        // The cast below assigns the eventLogger field as seen through SettingsFragment, while the
        // later assignment targets it as seen through AboutSettingsFragment. Java resolves fields
        // by static type, so both are filled even if the subclass declares its own eventLogger.
        EventLogger assistantManager = this.activityComponent.appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((SettingsFragment) aboutSettingsFragment).eventLogger = assistantManager;
        aboutSettingsFragment.appServices = this.activityComponent.appServices();
        aboutSettingsFragment.settingsContext = this.activityComponent.getPreferenceContext();
        // getAssistantManager is called and null-checked a second time instead of reusing the
        // earlier result.
        assistantManager = this.activityComponent.appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aboutSettingsFragment.eventLogger = assistantManager;
        PreferenceStore preferenceStore = this.activityComponent.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aboutSettingsFragment.preferenceStore = preferenceStore;
    }
}
