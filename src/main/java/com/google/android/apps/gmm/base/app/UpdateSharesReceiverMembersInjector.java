/*
 * Fills the dependency fields of an UpdateSharesBroadcastReceiver from the AppComponentImpl and
 * its parent component. a(Object) expects the receiver instance. It takes the login manager and
 * task scheduler from the parent component, and the sharing factory and builder from the component
 * itself, assigning each field as soon as it is read.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.intent.ShareUpdater;
import com.google.android.apps.gmm.locationsharing.intent.UpdateSharesBroadcastReceiver;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

final class UpdateSharesReceiverMembersInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object o) {
        UpdateSharesBroadcastReceiver receiver = (UpdateSharesBroadcastReceiver) o;
        // Each parent-component value is null-checked just before it is assigned, and a null
        // throws NullPointerException. Fields written before the failure stay set: a null task
        // scheduler, for example, leaves accountManager and sharesRepository already filled.
        AccountManager2 accountManager = this.component.parentComponent.getLoginManager();
        if (accountManager != null) {
            receiver.accountManager = accountManager;
            receiver.sharesRepository = this.component.getLocationSharingIntentFactory();
            ExecutorProvider executorProvider = this.component.parentComponent.getTaskScheduler();
            if (executorProvider != null) {
                receiver.backgroundExecutor = executorProvider;
                // The builder result is cast to ShareUpdater, so any other runtime type throws
                // ClassCastException.
                receiver.updater = (ShareUpdater) this.component.getLocationSharingIntentBuilder();
                return;
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    UpdateSharesReceiverMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
