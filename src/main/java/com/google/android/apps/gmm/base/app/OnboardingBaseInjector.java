/*
 * Fills the dependency fields of an OfflineOnboardingBase passed to a(Object), taking each value
 * from the ActivityGraph given at construction. Values from the base component and the map module
 * are checked for null before they are assigned, so a missing one stops injection with
 * NullPointerException partway through. The onboarding flow is obtained again on every injection.
 * The onboarding-state f.b.b_2 is created once and stored on the graph's onboardingStateProvider
 * field, which later injections reuse.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapHost;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingBase;
import java.util.concurrent.Executor;

/** Injects the members of {@link OfflineOnboardingBase}. */
final class OnboardingBaseInjector implements dagger.a.b_2 {
    private final ActivityGraph graph;

    OnboardingBaseInjector(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final void a(Object instance) {
        // Any instance that is not an OfflineOnboardingBase fails here with ClassCastException.
        OfflineOnboardingBase offlineOnboardingBase = (OfflineOnboardingBase) instance;
        EventLogger eventLogger = this.graph.appGraph.baseComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineOnboardingBase.eventLogger = eventLogger;
        MapHost mapHost = this.graph.mapModule().mapHost();
        if (mapHost == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapHost == null) {
            throw new NullPointerException();
        }
        // Because of the null check above, this Optional is always present.
        offlineOnboardingBase.mapHost = com.google.common.base.Optional.of(mapHost);
        Executor executor = this.graph.appGraph.baseComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineOnboardingBase.backgroundExecutor = executor;
        offlineOnboardingBase.fragmentNavigator = this.graph.fragmentNavigator();
        offlineOnboardingBase.activityActions = this.graph.activityActions();
        // The field takes the result of dagger.internal.a_2.a applied to the graph's
        // onboarding-flow provider, and this call is made on every injection.
        offlineOnboardingBase.onboardingFlow = dagger.internal.a_2.a(this.graph.onboardingFlowProvider());
        ActivityGraph graph = this.graph;
        f.b.b_2 onboardingStateProvider = graph.onboardingStateProvider;
        // The provider is created with the fixed index 51 only while the graph field is null, and
        // it is stored there so later calls find it.
        if (onboardingStateProvider == null) {
            onboardingStateProvider = new ActivityGraphProvider<>(graph, 51);
            graph.onboardingStateProvider = onboardingStateProvider;
        }
        offlineOnboardingBase.onboardingState = dagger.internal.a_2.a(onboardingStateProvider);
    }
}
