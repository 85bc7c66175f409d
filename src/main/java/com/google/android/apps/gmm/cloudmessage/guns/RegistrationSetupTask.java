/*
 * Reads the signed-in accounts on the thread that runs it, which CloudMessageSubscriber sets to
 * the background pool, and posts an ActiveAccountsUpdateTask with that list to the UI thread.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;

final class RegistrationSetupTask implements Runnable {
    private final CloudMessageRegistrar registrar;

    RegistrationSetupTask(CloudMessageRegistrar cloudMessageRegistrar) {
        this.registrar = cloudMessageRegistrar;
    }

    @Override
    public final void run() {
        CloudMessageRegistrar cloudMessageRegistrar = this.registrar;
        // accountManager is a dagger Lazy, so its first get() here may create the manager.
        cloudMessageRegistrar.executorProvider.execute(new ActiveAccountsUpdateTask(cloudMessageRegistrar, en.a(cloudMessageRegistrar.accountManager.get().getSignedInAccounts())), ThreadType.UI_THREAD);
    }
}
