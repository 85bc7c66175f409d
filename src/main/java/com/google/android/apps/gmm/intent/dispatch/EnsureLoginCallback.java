/*
 * Listens for the result of the login warning shown by EnsureLoginIntentHandler. On success it
 * launches the wrapped intent, then compares the selected account with the one captured before the
 * warning and turns on the login view's progress indicator when they differ. A failure does
 * nothing.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.Intent;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Objects;

final class EnsureLoginCallback implements LoginListener {
    private final EnsureLoginIntentHandler handler;
    private final Intent wrappedIntent;
    private final String previousAccountId;

    EnsureLoginCallback(EnsureLoginIntentHandler handler, Intent wrappedIntent, String previousAccountId)
    {
        this.handler = handler;
        this.wrappedIntent = wrappedIntent;
        this.previousAccountId = previousAccountId;
        return;
    }

    @Override
    public final void onSuccess()
    {
        // The wrapped intent is launched before the account comparison, using the handler's
        // activity as context.
        this.handler.context.startActivity(this.wrappedIntent);
        String previousAccountId = this.previousAccountId;
        AccountId account = this.handler.accountManager.get().getSelectedAccount();
        String currentAccountId;
        if (account != null) {
            String rawId = account.rawId;
            if (rawId == null) {
                throw new UnsupportedOperationException();
            }
            if (!AccountId.isPlaceholderId(rawId)) {
                currentAccountId = account.rawId;
                if (currentAccountId == null) {
                    throw new UnsupportedOperationException();
                }
                // Normalises the id the same way the handler did, so both ids are compared in one
                // form; for example, accountId=abc becomes abc, since the prefix is ten
                // characters.
                if (currentAccountId.startsWith("accountId=")) {
                    currentAccountId = currentAccountId.substring(10);
                }
            } else {
                currentAccountId = null;
            }
        } else {
            currentAccountId = null;
        }
        // Objects.equal treats two nulls as equal, so staying signed out shows no progress, while
        // signing in from no account or switching accounts does.
        if (!Objects.equal(previousAccountId, currentAccountId)) {
            this.handler.loginView.get().setProgressVisible(true);
        }
        return;
    }

    @Override
    public final void onFailure()
    {
        return;
    }
}
