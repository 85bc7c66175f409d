/*
 * Holds thirteen injected Provider handles for the offline management code and exposes each as a
 * public final field. Every constructor argument is null-checked once, when the factory is built.
 * Nothing here calls get on any provider, so the dependencies themselves are resolved only by
 * whoever later reads these fields.
 */
package com.google.android.apps.gmm.offline.management;

import android.support.v4.app.k_2;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.backends.CoveringBackend;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineManagementFactory {
    public final Provider<k_2> fragmentManager;
    public final Provider<Clock> clock;
    public final Provider<ExternalStorage> utils;
    public final Provider<OfflineManager> offlineManager;
    public final Provider<Executor> executor;
    public final Provider<EventLogger> eventLogger;
    public final Provider<OfflineProvider> offlineStorage;
    public final Provider<ServerParameters> networkMonitor;
    public final Provider<PreferenceStore> sharedPreferences;
    public final Provider<ToastManager> toaster;
    public final Provider<AccountManager2> accountManager;
    public final Provider<OfflineAreaActions> offlineItemsProvider;
    public final Provider<CoveringBackend> backendStore;

    /**
     * Arguments are checked in declaration order, each with its 1-based position. A null third
     * argument (utils) throws with "Argument index: 3", and construction stops there, so no
     * factory with a missing provider can exist.
     */
    @Inject
    public OfflineManagementFactory(Provider<k_2> fragmentManager, Provider<Clock> clock, Provider<ExternalStorage> utils, Provider<OfflineManager> offlineManager, Provider<Executor> executor, Provider<EventLogger> eventLogger, Provider<OfflineProvider> offlineStorage, Provider<ServerParameters> networkMonitor, Provider<PreferenceStore> sharedPreferences, Provider<ToastManager> toaster, Provider<AccountManager2> accountManager, Provider<OfflineAreaActions> offlineItemsProvider, Provider<CoveringBackend> backendStore) {
        this.fragmentManager = checkNotNull(fragmentManager, 1);
        this.clock = checkNotNull(clock, 2);
        this.utils = checkNotNull(utils, 3);
        this.offlineManager = checkNotNull(offlineManager, 4);
        this.executor = checkNotNull(executor, 5);
        this.eventLogger = checkNotNull(eventLogger, 6);
        this.offlineStorage = checkNotNull(offlineStorage, 7);
        this.networkMonitor = checkNotNull(networkMonitor, 8);
        this.sharedPreferences = checkNotNull(sharedPreferences, 9);
        this.toaster = checkNotNull(toaster, 10);
        this.accountManager = checkNotNull(accountManager, 11);
        this.offlineItemsProvider = checkNotNull(offlineItemsProvider, 12);
        this.backendStore = checkNotNull(backendStore, 13);
    }

    /**
     * Returns its argument unchanged so it can wrap the value inline in an assignment. On null it
     * throws a NullPointerException whose message ends with argumentIndex. The 93 passed to
     * StringBuilder is only an initial capacity, so a longer message still builds correctly.
     */
    static <T> T checkNotNull(T t, int argumentIndex) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return t;
    }
}
