/*
 * Fills the fields of a StartAutoUpdatesCheckingReceiver passed in as a plain Object. The UI
 * executor from parentComponent is null-checked and stored as backgroundExecutor. The sync manager
 * and offline storage come from AppComponentImpl methods without a null check here. A wrong
 * argument type fails at the cast with ClassCastException before any field is set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.update.StartAutoUpdatesCheckingReceiver;

import java.util.concurrent.Executor;

final class AutoUpdatesReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    AutoUpdatesReceiverInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        StartAutoUpdatesCheckingReceiver startAutoUpdatesCheckingReceiver = (StartAutoUpdatesCheckingReceiver) obj;
        Executor executor = this.component.parentComponent.getUiExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        startAutoUpdatesCheckingReceiver.backgroundExecutor = executor;
        startAutoUpdatesCheckingReceiver.autoUpdateRequester = this.component.getSyncManager();
        startAutoUpdatesCheckingReceiver.autoUpdateSettings = this.component.getOfflineStorage();
    }
}
