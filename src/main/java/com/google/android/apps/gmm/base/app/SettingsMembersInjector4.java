/*
 * Injects a LabsSettingsFragment with a preference context, analytics logger, event logger,
 * navigator, a lazy labs registry and a thread manager. Values from the parent component are
 * null-checked. A null stops the injection part way with a NullPointerException, and fields
 * already set stay in place.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.LabsSettingsFragment;
import com.google.android.apps.gmm.shared.threading.ThreadManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

final class SettingsMembersInjector4 implements dagger.a.b_2 {

    private final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object paramObject) {
        LabsSettingsFragment instance = ((LabsSettingsFragment) paramObject);
        // preferenceContext and navigator are taken without null checks.
        instance.preferenceContext =
                this.appComponent.getPreferenceContext();
        AnalyticsLogger logger =
                this.appComponent.appComponent.parentComponent.getLogger();
        if (logger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.analyticsLogger = logger;
        EventLogger eventLogger =
                this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventLogger = eventLogger;
        instance.navigator = this.appComponent.getNavigator();
        ActivityComponentImpl activityComponentImpl1 = this.appComponent;
        f.b.b_2 provider2 = activityComponentImpl1.labsProvider;
        // If the activity component has no labs provider, one is created with id 859 and stored
        // back for later injections.
        if (provider2 == null) {

            SwitchingProvider27 provider3 = new SwitchingProvider27<>(activityComponentImpl1, 859);
            activityComponentImpl1.labsProvider = provider3;
            provider2 = provider3;
        }
        // DoubleCheck.lazy defers building the registry until the fragment first asks for it.
        instance.labsRegistryProvider =
                dagger.internal.DoubleCheck.lazy(provider2);
        ThreadManager threadManager =
                this.appComponent.appComponent.parentComponent.getThreadManager();
        if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The thread manager is assigned to the field named eventBus.
        instance.eventBus = threadManager;
    }

    SettingsMembersInjector4(ActivityComponentImpl paramAppComponent) {
        this.appComponent = paramAppComponent;
    }
}
