package com.google.android.apps.gmm.base.app;

/**
 * Builds the navigation prompt factories. Every provider they need is created on first use and
 * cached on the component that owns it.
 */
final class GuidedNavComponent implements dagger.a.b_2 {
    private volatile Object cachedPromptFactory;
    private volatile Object cachedReportIncidentPromptFactory;

    private volatile Object cachedPromptFactory3;

    public volatile f.b.b_2 componentProvider;

    private volatile Object cachedCommonPromptFactory;

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback> cachedPromptsProvider;

    private volatile f.b.b_2<Boolean> booleanProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptsSource> promptsSourceProvider;
    /**
     * All dependencies come from this component. App-level providers are reached through its
     * appComponent, and activity-level ones sit on it directly. It is final, so every factory
     * built by this component draws on the same pair.
     */
    public final ActivityComponentImpl moduleComponent;
    private volatile Object cachedTrafficModule;
    private volatile Object cachedIncidentPromptFactory;

    /**
     * Every dependency is passed as the raw provider type, so the compiler cannot catch two
     * arguments swapped. The order here must match the constructor's parameter order exactly.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory createPromptFactory() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        // This is a check-then-store with no lock. If two threads reach it while the field is
        // null, each builds its own ScopedProvider and the later store wins. The earlier caller
        // keeps the instance it made and passes it on. Because the field is volatile, other
        // threads see a stored provider once the store has happened.
        if (clockProvider4 == null) {
            // Every factory method here uses the same component and id for this field. Whichever
            // method runs first creates the provider, and the rest reuse it. If the id changes in
            // only one place, the field keeps whatever was stored first.
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        // This is not cached here. The app component's method decides whether the same provider
        // comes back on each call.
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        // The providers this component builds for itself are stored in this component's own fields
        // rather than the app component's. So they are shared only by the factories built from
        // this component.
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        // This is used as it stands, with no lazy creation. Whatever the activity component holds
        // when a factory is built, null included, reaches the constructor.
        f.b.b_2 activityProvider = moduleComponent.activityProvider;
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory(clockProvider4,
                networkConfigProvider2, alertControllerProvider, clockProvider2, assistantProvider,
                listeningExecutorProvider, executorProvider, prompts, activityProvider, flag);
    }

    /**
     * This builds the same PromptFactory class as createPromptFactory, but through its
     * fifteen-argument constructor. That constructor also takes the login, location sharing,
     * auxiliary, send kit and view factory providers. Any provider it shares with the other
     * methods comes from the same cached field, so both factories receive the same instance.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory createCommonPromptFactory() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 loginProvider = appC.loginProvider;
        if (loginProvider == null) {
            loginProvider = new ScopedProvider<>(appC, 9);
            appC.loginProvider = loginProvider;
        }
        // Location sharing and the view factory are stored on the activity component through a
        // ModuleProvider. So they are shared by whatever uses that activity component, while the
        // ScopedProvider fields live on the app component.
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 locationSharingProvider = activityC.locationSharingProvider;
        if (locationSharingProvider == null) {
            locationSharingProvider = new ModuleProvider<>(activityC, 89);
            activityC.locationSharingProvider = locationSharingProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 auxiliaryProvider = appC.auxiliaryProvider;
        if (auxiliaryProvider == null) {
            auxiliaryProvider = new ScopedProvider<>(appC, 273);
            appC.auxiliaryProvider = auxiliaryProvider;
        }
        activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        // activityC is moduleComponent, so this is the same app component read everywhere else in
        // this class.
        appC = activityC.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 sendKitProvider = appC.sendKitProvider;
        if (sendKitProvider == null) {
            sendKitProvider = new ScopedProvider<>(appC, 452);
            appC.sendKitProvider = sendKitProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        activityC = moduleComponent;
        f.b.b_2 viewFactoryProvider = activityC.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ModuleProvider<>(activityC, 22);
            activityC.viewFactoryProvider = viewFactoryProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory(clockProvider4,
                networkConfigProvider2, alertControllerProvider, loginProvider, locationSharingProvider,
                auxiliaryProvider, activityProvider, clockProvider2, sendKitProvider, listeningExecutorProvider,
                executorProvider, prompts, viewFactoryProvider, assistantProvider, flag);
    }

    /**
     * PromptFactory3 takes the activity provider as its first argument. PromptFactory and
     * TrafficModule take it after the prompts provider instead.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.common.PromptFactory3 createPromptFactory3() {
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        AppComponentImpl appC = activityC.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.common.PromptFactory3(activityProvider,
                clockProvider4, networkConfigProvider2, alertControllerProvider, clockProvider2, assistantProvider,
                listeningExecutorProvider, executorProvider, prompts, flag);
    }

    /**
     * This factory has the widest set of dependencies here. It is the only one that needs the
     * navigation settings, client config, analytics, tutorial, nav service and prompts source
     * providers.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.ReportIncidentPromptFactory createReportIncidentPromptFactory() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 navigationSettingsProvider = appC.navigationSettingsProvider;
        if (navigationSettingsProvider == null) {
            navigationSettingsProvider = new ScopedProvider<>(appC, 422);
            appC.navigationSettingsProvider = navigationSettingsProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 clientConfigProvider2 = appC.clientConfigProvider2;
        if (clientConfigProvider2 == null) {
            clientConfigProvider2 = new ScopedProvider<>(appC, 7);
            appC.clientConfigProvider2 = clientConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 analyticsProvider = appC.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new ScopedProvider<>(appC, 14);
            appC.analyticsProvider = analyticsProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        appC = activityC.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        // Among the factories here, only this method creates this provider. It is still kept in a
        // field so that later calls reuse it.
        f.b.b_2 promptsSource = promptsSourceProvider;
        if (promptsSource == null) {
            promptsSource = new SwitchingProvider13<>(this, 20);
            promptsSourceProvider = promptsSource;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 tutorialProvider = appC.tutorialProvider;
        if (tutorialProvider == null) {
            tutorialProvider = new ScopedProvider<>(appC, 290);
            appC.tutorialProvider = tutorialProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 navServiceProvider = appC.navServiceProvider;
        if (navServiceProvider == null) {
            navServiceProvider = new ScopedProvider<>(appC, 451);
            appC.navServiceProvider = navServiceProvider;
        }
        // Like the alert controller provider, this is fetched through a method call each time. Any
        // reuse is left to the app component.
        f.b.b_2 directionsControllerProvider = moduleComponent.appComponent.getDirectionsController();
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.ReportIncidentPromptFactory(
                navigationSettingsProvider, clockProvider4, clientConfigProvider2, alertControllerProvider,
                analyticsProvider, clockProvider2, assistantProvider, activityProvider, listeningExecutorProvider,
                executorProvider, prompts, flag, promptsSource, tutorialProvider, networkConfigProvider2,
                navServiceProvider, directionsControllerProvider);
    }

    /**
     * This takes the same ten providers in the same order as the ten-argument PromptFactory call
     * in createPromptFactory. Changing the shared list in one of them means both call sites have
     * to be checked against their constructors.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficModule createTrafficModule() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 activityProvider = moduleComponent.activityProvider;
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficModule(clockProvider4,
                networkConfigProvider2, alertControllerProvider, clockProvider2, assistantProvider,
                listeningExecutorProvider, executorProvider, prompts, activityProvider, flag);
    }

    /**
     * This adds the directions controller and the view factory to the shared set. The activity and
     * directions controller providers are passed first.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory createIncidentPromptFactory() {
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        f.b.b_2 directionsControllerProvider = activityC.appComponent.getDirectionsController();
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        activityC = moduleComponent;
        f.b.b_2 viewFactoryProvider = activityC.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new ModuleProvider<>(activityC, 22);
            activityC.viewFactoryProvider = viewFactoryProvider;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory(activityProvider,
                directionsControllerProvider, clockProvider4, networkConfigProvider2, alertControllerProvider,
                clockProvider2, assistantProvider, listeningExecutorProvider, executorProvider, prompts, flag,
                viewFactoryProvider);
    }
}
