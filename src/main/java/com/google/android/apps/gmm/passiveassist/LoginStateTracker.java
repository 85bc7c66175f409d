/*
 * Tracks the current account and runs onResult, if one is set, whenever the account changes. The
 * first call always counts as a change because initialized is still false, so it runs onResult
 * even for a null account.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.libraries.events.core.EventListener;
import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LoginStateTracker {
    @Nullable
    private AccountId currentAccount;
    public final EventListener<AccountId> accountListener = new LoginStateListener(this);
    public final Lazy<LoginService> accountManager;
    /**
     * Volatile; stays false until the first account event arrives.
     */
    public volatile boolean initialized = false;
    public final Executor executor;
    public boolean pending = false;

    @Nullable
    public Runnable onResult;

    @Inject
    public LoginStateTracker(Lazy<LoginService> accountManager, Executor executor) {
        this.accountManager = accountManager;
        this.executor = executor;
    }

    final void onAccountChanged(@Nullable AccountId accountId) {
        // Example: calls with accounts A, A, B run the callback on the first and third calls;
        // isSameAccount decides equality.
        if (!this.initialized || !AccountId.isSameAccount(accountId, this.currentAccount)) {
            Tracer.endSection();
            this.initialized = true;
            this.currentAccount = accountId;
            Runnable runnable = this.onResult;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
