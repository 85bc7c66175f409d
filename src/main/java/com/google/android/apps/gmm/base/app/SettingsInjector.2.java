/*
 * Fills the dependency fields of an OfflineSettingsFragment and also holds the state that
 * SettingsProvider builds on. The constructor captures the fragment stored on
 * SettingsInjectorBuilder both directly and wrapped in a dagger.internal.b_2, and SettingsProvider
 * later reads these fields, the graph and offlineAreaActions. a(Object) copies values from the
 * ActivityGraph and its base component, throwing NullPointerException on any required one that is
 * null. It gives the fragment one f.b.b_2 per injector instead of an OfflineAreaCallback, and the
 * callbacks are built only when that provider's a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.MapHost;
import com.google.android.apps.gmm.offline.management.OfflineAreaActions;
import com.google.android.apps.gmm.offline.management.OfflineAreaCallback;
import com.google.android.apps.gmm.offline.management.OfflineSettingsFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import java.util.concurrent.Executor;

/** Injects the members of {@link OfflineSettingsFragment}. */
final class SettingsInjector implements dagger.a.b_2 {
    /**
     * Null until SettingsProvider first needs it; from then on SettingsProvider reuses the stored
     * object.
     */
    public volatile OfflineAreaActions offlineAreaActions;
    /**
     * Created by the first a(Object) call and handed unchanged to fragments injected later by this
     * injector.
     */
    private volatile f.b.b_2<OfflineAreaCallback> offlineAreaCallbackProvider;
    public final ActivityGraph graph;
    /**
     * This is the fragment captured from the builder, and SettingsProvider builds callbacks for it
     * even when a(Object) is called with a different instance.
     */
    public final OfflineSettingsFragment fragment;
    /**
     * SettingsProvider passes this to CancelSavingPresenterFactory.
     */
    public final f.b.b_2<OfflineSettingsFragment> fragmentProvider;

    SettingsInjector(ActivityGraph graph, SettingsInjectorBuilder builder) {
        this.graph = graph;
        // The field is assigned before the null check, but a null fragment still ends the
        // constructor with the exception below, so no injector is ever created without one.
        this.fragment = builder.fragment;
        OfflineSettingsFragment offlineSettingsFragment = builder.fragment;
        // SettingsInjectorBuilder.a() checks the fragment before it calls this constructor, so
        // this check guards other direct callers.
        if (offlineSettingsFragment != null) {
            this.fragmentProvider = new dagger.internal.b_2<>(offlineSettingsFragment);
            return;
        }
        throw new NullPointerException("instance cannot be null");
    }

    @Override
    public final void a(Object instance) {
        // The cast throws ClassCastException for any other type.
        OfflineSettingsFragment offlineSettingsFragment = (OfflineSettingsFragment) instance;
        EventLogger eventLogger = this.graph.appGraph.baseComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineSettingsFragment.eventLogger = eventLogger;
        MapHost mapHost = this.graph.mapModule().mapHost();
        if (mapHost == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapHost == null) {
            throw new NullPointerException();
        }
        // mapHost has been checked above, so Optional.of always receives a non-null value.
        offlineSettingsFragment.mapHost = com.google.common.base.Optional.of(mapHost);
        Executor executor = this.graph.appGraph.baseComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineSettingsFragment.backgroundExecutor = executor;
        offlineSettingsFragment.offlineSettingsController = this.graph.offlineSettingsController();
        offlineSettingsFragment.fragmentNavigator = this.graph.fragmentNavigator();
        offlineSettingsFragment.activityActions = this.graph.activityActions();
        EventBus eventBus = this.graph.appGraph.baseComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineSettingsFragment.eventBus = eventBus;
        f.b.b_2<OfflineAreaCallback> provider = this.offlineAreaCallbackProvider;
        // Without a lock, the provider is created only while the field is null and is then kept
        // for the life of this injector.
        if (provider == null) {
            provider = new SettingsProvider<>(this);
            this.offlineAreaCallbackProvider = provider;
        }
        offlineSettingsFragment.offlineAreaCallbackProvider = provider;
        // The graph's activity must be a BaseFragmentActivity; any other type throws
        // ClassCastException before the null check runs.
        BaseFragmentActivity activity = (BaseFragmentActivity) this.graph.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        offlineSettingsFragment.activity = activity;
    }
}
