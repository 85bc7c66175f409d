/*
 * Builds a new OfflineOnboardingModelImpl on every call to a(), gathering nine constructor
 * arguments from the ActivityGraph of the OnboardingInjector it belongs to. Nothing is cached, so
 * each call returns a distinct model with its own DefaultBase and its own onboarding-flow value.
 * The preference store, account manager and toast manager are checked for null and throw
 * NullPointerException when missing, while the activity, offline manager, cache size limits and
 * home region cache are passed on exactly as returned.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.core.OfflineManager;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingModelImpl;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;

/** Creates the {@link OfflineOnboardingModelImpl} for the onboarding screen. */
final class OnboardingModelProvider<T> implements f.b.b_2<T> {
    /**
     * The injector supplies the graph for every value this provider gathers.
     */
    private final OnboardingInjector injector;
    // Binding index; this provider serves a single binding.
    private final int id;

    /**
     * id is always 0 and is not read by a().
     */
    OnboardingModelProvider(OnboardingInjector injector) {
        this.injector = injector;
        this.id = 0;
    }

    @Override
    public final T a() {
        OnboardingInjector injector = this.injector;
        ActivityGraph graph = injector.graph;
        // The activity is passed to the model as stored on the graph, with no null check.
        p activity = graph.activity;
        OfflineManager offlineManager = graph.appGraph.offlineManager();
        PreferenceStore preferenceStore = injector.graph.appGraph.baseComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AccountManager2 accountManager = injector.graph.appGraph.baseComponent.accountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        CacheSizeLimits cacheSizeLimits = injector.graph.cacheSizeLimits();
        // Each model gets its own new DefaultBase instance.
        DefaultBase defaultBase = new DefaultBase();
        ToastManager toastManager = injector.graph.appGraph.baseComponent.toastManager();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // dagger.internal.a_2.a is applied to the graph's onboarding-flow provider once per model
        // built.
        dagger.b_2 onboardingFlow = dagger.internal.a_2.a(injector.graph.onboardingFlowProvider());
        HomeRegionCache homeRegionCache = injector.graph.appGraph.homeRegionCache();
        // The cast to T is unchecked, so a caller whose T is not OfflineOnboardingModelImpl or one
        // of its supertypes gets ClassCastException where it uses the result.
        return (T) new OfflineOnboardingModelImpl(activity, offlineManager, preferenceStore, accountManager,
                cacheSizeLimits, defaultBase, toastManager, onboardingFlow, homeRegionCache);
    }
}
