/*
 * Fills the dependency fields of an OfflineLoginFragment passed to a(Object), taking each value
 * from the ActivityGraph given at construction and from its application graph. The event logger,
 * map host and background executor are each checked for null before they are assigned, so a
 * missing value fails with NullPointerException and leaves the fields after it unset. The
 * login-state f.b.b_2 is created on first use and stored back on the ActivityGraph, so this
 * injector and any other code reading graph.loginStateProvider share one instance.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapHost;
import com.google.android.apps.gmm.offline.loginui.OfflineLoginFragment;
import java.util.concurrent.Executor;

/** Injects the members of {@link OfflineLoginFragment}. */
final class LoginUiInjector implements dagger.a.b_2 {
    private final ActivityGraph graph;

    LoginUiInjector(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final void a(Object instance) {
        // The cast throws ClassCastException for any instance that is not an OfflineLoginFragment.
        OfflineLoginFragment offlineLoginFragment = (OfflineLoginFragment) instance;
        EventLogger eventLogger = this.graph.appGraph.baseComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineLoginFragment.eventLogger = eventLogger;
        MapHost mapHost = this.graph.mapModule().mapHost();
        if (mapHost == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapHost == null) {
            throw new NullPointerException();
        }
        // mapHost is already known to be non-null here, so Optional.of cannot throw, and the field
        // always holds a present Optional after injection.
        offlineLoginFragment.mapHost = com.google.common.base.Optional.of(mapHost);
        Executor executor = this.graph.appGraph.baseComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        offlineLoginFragment.backgroundExecutor = executor;
        offlineLoginFragment.fragmentNavigator = this.graph.fragmentNavigator();
        offlineLoginFragment.activityActions = this.graph.activityActions();
        offlineLoginFragment.loginController = this.graph.loginController();
        ActivityGraph graph = this.graph;
        f.b.b_2 loginStateProvider = graph.loginStateProvider;
        // This check-then-set has no lock: the provider is built from the graph and the fixed
        // index 50 only when the graph holds none yet.
        if (loginStateProvider == null) {
            loginStateProvider = new ActivityGraphProvider<>(graph, 50);
            graph.loginStateProvider = loginStateProvider;
        }
        offlineLoginFragment.loginState = dagger.internal.a_2.a(loginStateProvider);
    }
}
