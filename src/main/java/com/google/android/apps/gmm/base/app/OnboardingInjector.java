/*
 * Fills the dependency fields of an OfflineOnboardingFragment passed to a(Object) from the
 * ActivityGraph given at construction, failing with NullPointerException on the first required
 * value that comes back null. Besides the shared services, the fragment gets a new ActivityHolder
 * on each injection and an f.b.b_2 for its model. That provider is an OnboardingModelProvider that
 * holds this injector and reads the public graph field to build each model.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapHost;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingFragment;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingModelImpl;
import com.google.android.apps.gmm.util.ActivityHolder;
import java.util.concurrent.Executor;

/** Injects the members of {@link OfflineOnboardingFragment}. */
final class OnboardingInjector implements dagger.a.b_2 {
    /**
     * Created on the first injection and handed to every later fragment injected by this injector;
     * volatile makes a stored provider visible to other threads.
     */
    private volatile f.b.b_2<OfflineOnboardingModelImpl> modelProvider;
    /**
     * Public so that OnboardingModelProvider can reach the graph through the injector.
     */
    public final ActivityGraph graph;

    OnboardingInjector(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final void a(Object instance) {
        // The cast throws ClassCastException when the instance is of another type.
        OfflineOnboardingFragment offlineOnboardingFragment = (OfflineOnboardingFragment) instance;
        EventLogger eventLogger = this.graph.appGraph.baseComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineOnboardingFragment.eventLogger = eventLogger;
        MapHost mapHost = this.graph.mapModule().mapHost();
        if (mapHost == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapHost == null) {
            throw new NullPointerException();
        }
        offlineOnboardingFragment.mapHost = com.google.common.base.Optional.of(mapHost);
        Executor executor = this.graph.appGraph.baseComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineOnboardingFragment.backgroundExecutor = executor;
        // A new holder wraps the graph's activity on every injection, so holders are not shared
        // between fragments.
        offlineOnboardingFragment.activityHolder = new ActivityHolder(this.graph.activity);
        // dagger.internal.a_2.a is applied again on each injection to the graph's onboarding-flow
        // provider.
        offlineOnboardingFragment.onboardingFlow = dagger.internal.a_2.a(this.graph.onboardingFlowProvider());
        offlineOnboardingFragment.activityActions = this.graph.activityActions();
        offlineOnboardingFragment.fragmentNavigator = this.graph.fragmentNavigator();
        f.b.b_2<OfflineOnboardingModelImpl> provider = this.modelProvider;
        if (provider == null) {
            provider = new OnboardingModelProvider<>(this);
            this.modelProvider = provider;
        }
        // The fragment receives the provider, not a model, and each call to the provider's a()
        // builds a new OfflineOnboardingModelImpl.
        offlineOnboardingFragment.modelProvider = provider;
    }
}
