/*
 * Injects a SettingsDataFragment from the activity component and its parent, mixing direct values
 * with lazily resolved ones. Settings data, the feedback manager and the login-state checker are
 * handed over as DoubleCheck-wrapped lazies, so each is built on first use. The login-state
 * checker provider belongs to this injector. It is created through SettingsDataProvider id 0,
 * which in turn depends on this injector's clock fields.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.settings.SettingsDataFragment;
import com.google.android.apps.gmm.settings.common.BaseSettingsFragment;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.LoginStateChecker;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.clock.Clock;

final class SettingsDataMembersInjector implements dagger.a.b_2 {
    /**
     * Public and volatile so that SettingsDataProvider can create the clock provider and store it
     * here on first need.
     */
    public volatile f.b.b_2<Clock> clockProvider;
    public final ActivityComponentImpl c2ShortcutManager;
    private volatile f.b.b_2<LoginStateChecker> utilProvider;
    /**
     * Holds the single clock instance cached by SettingsDataProvider id 1; it stays null until
     * first requested.
     */
    public volatile Clock clock;

    @Override
    public final void a(Object paramObject) {
        SettingsDataFragment instance = ((SettingsDataFragment) paramObject);
        instance.preferenceContext =
                this.c2ShortcutManager.getPreferenceContext();
        AnalyticsLogger logger =
                this.c2ShortcutManager.appComponent.parentComponent.getLogger();
        if (logger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.analyticsLogger = logger;
        EventLogger eventLogger =
                this.c2ShortcutManager.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // The superclass declares its own event logger field, separate from the one set below.
        ((BaseSettingsFragment) instance).eventLogger = eventLogger;
        instance.navigator = this.c2ShortcutManager.getNavigator();
        // This field gets its own getPreferenceContext() call instead of reusing the earlier
        // result.
        instance.settingsProvider =
                this.c2ShortcutManager.getPreferenceContext();
        ActivityComponentImpl activityComponentImpl1 = this.c2ShortcutManager;
        f.b.b_2 provider2 = activityComponentImpl1.settingsDataProvider;
        // If the activity component has no settings-data provider yet, one is built with id 102
        // and stored back for reuse.
        if (provider2 == null) {

            SwitchingProvider27 provider3 = new SwitchingProvider27<>(activityComponentImpl1, 102);
            activityComponentImpl1.settingsDataProvider = provider3;
            provider2 = provider3;
        }
        instance.settingsDataProvider =
                dagger.internal.DoubleCheck.lazy(provider2);
        // The logger is fetched a second time, this time for the subclass field; the first fetch
        // went into the BaseSettingsFragment field.
        EventLogger eventLogger2 =
                this.c2ShortcutManager.appComponent.parentComponent.getAssistantManager();
        if (eventLogger2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventLogger = eventLogger2;
        // getConnectivityMonitor() returns ServerParameters here. The result fills
        // serverParameters, and a null stops the injection.
        ServerParameters connectivityMonitor =
                this.c2ShortcutManager.appComponent.parentComponent.getConnectivityMonitor();
        if (connectivityMonitor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.serverParameters = connectivityMonitor;
        ActivityComponentImpl activityComponentImpl2 = this.c2ShortcutManager;
        f.b.b_2<FeedbackManager> provider4 = activityComponentImpl2.feedbackManagerProvider;
        if (provider4 == null) {

            SwitchingProvider27<FeedbackManager> provider5 = new SwitchingProvider27<>(activityComponentImpl2, 56);
            activityComponentImpl2.feedbackManagerProvider = provider5;
            provider4 = provider5;
        }
        instance.feedbackProvider =
                dagger.internal.DoubleCheck.lazy(provider4);
        // This provider lives on the injector rather than the component, so each
        // SettingsDataMembersInjector builds its own on first injection.
        f.b.b_2<LoginStateChecker> provider7 = this.utilProvider;
        if (provider7 == null) {

            SettingsDataProvider<LoginStateChecker> settingsDataProvider = new SettingsDataProvider<>(this,0);
            this.utilProvider = settingsDataProvider;
            provider7 = settingsDataProvider;
        }
        // DoubleCheck.lazy means the LoginStateChecker is built only when the fragment first calls
        // get(), and is reused after that.
        instance.utilProvider =
                dagger.internal.DoubleCheck.lazy(provider7);
    }

    SettingsDataMembersInjector(ActivityComponentImpl paramAppComponent) {
        this.c2ShortcutManager = paramAppComponent;
    }
}
