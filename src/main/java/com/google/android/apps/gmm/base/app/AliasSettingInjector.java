/*
 * Injects an AliasSettingDialogFragment by reading services from the activity component and its
 * app and parent components, and writing them straight into the fragment's fields. Each service
 * the parent returns directly is null-checked in turn, so the first null throws
 * NullPointerException and leaves the fields assigned before it in place. Providers that live on
 * the components are created on first use and stored back there, so later injections reuse the
 * same provider objects. The last steps combine three providers into a view-model factory that is
 * built fresh for each fragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingDialogFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.AddAliasSettingViewModelFactory;

import java.util.concurrent.Executor;

/**
 * Holds no per-fragment state, so one instance can inject any number of AliasSettingDialogFragment
 * objects.
 */
final class AliasSettingInjector implements dagger.a.b_2 {
    /**
     * Activity-scoped component that supplies every dependency; its appComponent and
     * parentComponent chain reach the app-wide services.
     */
    private final ActivityComponentImpl component;

    /**
     * The cast comes first, so a target of any other type throws ClassCastException before any
     * field is written.
     */
    @Override
    public final void a(Object obj) {
        AliasSettingDialogFragment aliasSettingDialogFragment = (AliasSettingDialogFragment) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasSettingDialogFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of needs a non-null value, which the checks above guarantee, so the fragment
        // always gets a present Optional.
        aliasSettingDialogFragment.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasSettingDialogFragment.executor = executor;
        ActivityComponentImpl activityComponentImpl = this.component;
        f.b.b_2 layoutProvider = activityComponentImpl.layoutProvider3;
        // On the first injection the provider is built with the number 87 and cached in
        // layoutProvider3; later injections reuse the cached one.
        if (layoutProvider == null) {
            layoutProvider = new ActivitySwitchingProvider<>(activityComponentImpl, 87);
            activityComponentImpl.layoutProvider3 = layoutProvider;
        }
        aliasSettingDialogFragment.layoutProvider = dagger.internal.a_2.a(layoutProvider);
        ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        aliasSettingDialogFragment.dispatcher = clockProvider;
        aliasSettingDialogFragment.viewFactory = this.component.getViewBinder();
        ActivityComponentImpl activityComponentImpl2 = this.component;
        f.b.b_2 activityProvider = activityComponentImpl2.activityProvider;
        f.b.b_2 utilityProvider = activityComponentImpl2.getUtilityProvider();
        ActivityComponentImpl activityComponentImpl3 = this.component;
        f.b.b_2 personalPlacesProvider = activityComponentImpl3.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new ActivitySwitchingProvider<>(activityComponentImpl3, 48);
            activityComponentImpl3.personalPlacesProvider = personalPlacesProvider;
        }
        // A new factory is built on each injection from the activity, utility and personal-places
        // providers, in that order.
        aliasSettingDialogFragment.dataModelFactory = new AddAliasSettingViewModelFactory(activityProvider, utilityProvider, personalPlacesProvider);
        AppServicesImpl appServicesImpl = this.component.appComponent;
        f.b.b_2 provider = appServicesImpl.assistantProvider;
        // This provider is cached on the app component rather than the activity component; it is
        // created with the number 56 on first use.
        if (provider == null) {
            provider = new AppSwitchingProvider<>(appServicesImpl, 56);
            appServicesImpl.assistantProvider = provider;
        }
        aliasSettingDialogFragment.interactionLoggerProvider = dagger.internal.a_2.a(provider);
    }

    AliasSettingInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
