/*
 * Holds fifteen injected providers as public fields for other code to read, checking at
 * construction that none is null. The constructor only stores the providers and never calls get on
 * them, so nothing they supply is created here. A null argument throws a NullPointerException
 * whose message gives its 1-based position in the constructor's parameter list.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.routes.OfflineEventLogger;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.offline.manager.backend.OfflineBackendFactory;
import com.google.android.apps.gmm.offline.r.OfflineFactoryModule;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineComponentFactory3 {
    /**
     * Provides ServerParameters; this and the other fields are best identified by their declared
     * Provider type.
     */
    public final Provider<ServerParameters> networkProvider;
    public final Provider<EventBusHolder> fileProvider;
    public final Provider<OfflineDependencies2> serviceProvider;
    public final Provider<ManagerHolder> settingsProvider;
    public final Provider<OfflineManagerFactory2> uiExecutorProvider;
    public final Provider<OfflineEventLogger> stateProvider;
    public final Provider<OfflineDownloadManager> taskProvider;
    public final Provider<OfflineFactoryModule> cacheProvider;
    /**
     * Two Executor providers sit in parameter positions 9 and 10; swapping these same-typed
     * arguments would not be caught by the compiler.
     */
    public final Provider<Executor> uiExecutorProvider2;
    public final Provider<Executor> backgroundExecutorProvider;
    public final Provider<cg> listenableExecutorProvider;
    /**
     * Provides an OfflineManager itself, next to backendFactoryProvider for the
     * OfflineBackendFactory.
     */
    public final Provider<OfflineManager> backendProvider;
    public final Provider<OfflineBackendFactory> backendFactoryProvider;
    /**
     * The last two provide dagger.Lazy wrappers, so each get yields a Lazy whose value is resolved
     * only when its own get is called.
     */
    public final Provider<dagger.Lazy<DownloadQuota>> quotaFactoryProvider;
    public final Provider<dagger.Lazy<OfflineManagerFactory3>> analyticsProvider;

    @Inject
    public OfflineComponentFactory3(Provider<ServerParameters> networkProvider,
                                    Provider<EventBusHolder> fileProvider,
                                    Provider<OfflineDependencies2> serviceProvider,
                                    Provider<ManagerHolder> settingsProvider,
                                    Provider<OfflineManagerFactory2> uiExecutorProvider,
                                    Provider<OfflineEventLogger> stateProvider,
                                    Provider<OfflineDownloadManager> taskProvider,
                                    Provider<OfflineFactoryModule> cacheProvider,
                                    Provider<Executor> uiExecutorProvider2,
                                    Provider<Executor> backgroundExecutorProvider,
                                    Provider<cg> listenableExecutorProvider,
                                    Provider<OfflineManager> backendProvider,
                                    Provider<OfflineBackendFactory> backendFactoryProvider,
                                    Provider<dagger.Lazy<DownloadQuota>> quotaFactoryProvider,
                                    Provider<dagger.Lazy<OfflineManagerFactory3>> analyticsProvider) {

        // Each index matches the parameter's position, 1 to 15; e.g. a null backendFactoryProvider
        // fails with "Argument index: 13". Keep the numbers in step if parameters are reordered.
        this.networkProvider = checkNotNull(networkProvider, 1);
        this.fileProvider = checkNotNull(fileProvider, 2);
        this.serviceProvider = checkNotNull(serviceProvider, 3);
        this.settingsProvider = checkNotNull(settingsProvider, 4);
        this.uiExecutorProvider = checkNotNull(uiExecutorProvider, 5);
        this.stateProvider = checkNotNull(stateProvider, 6);
        this.taskProvider = checkNotNull(taskProvider, 7);
        this.cacheProvider = checkNotNull(cacheProvider, 8);
        this.uiExecutorProvider2 = checkNotNull(uiExecutorProvider2, 9);
        this.backgroundExecutorProvider = checkNotNull(backgroundExecutorProvider, 10);
        this.listenableExecutorProvider = checkNotNull(listenableExecutorProvider, 11);
        this.backendProvider = checkNotNull(backendProvider, 12);
        this.backendFactoryProvider = checkNotNull(backendFactoryProvider, 13);
        this.quotaFactoryProvider = checkNotNull(quotaFactoryProvider, 14);
        this.analyticsProvider = checkNotNull(analyticsProvider, 15);
    }

    /**
     * Returns the reference unchanged so the check fits inside an assignment; 93 only sizes the
     * StringBuilder's initial buffer, and the message is built only when the check fails.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
