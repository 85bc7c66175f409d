/*
 * Login callbacks that resume a share after the sign-in notification shown by
 * AccountCheckRunnable. On success, the newly selected account is read, the login view's progress
 * indicator is turned on, and the share continues through shareAfterAccountCheck with the captured
 * id, profile and flag. On failure, only a sign-in-canceled event is logged and the share goes no
 * further.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.logging.LogLevel;

final class SignInShareCallbacks implements LoginListener {
    private final ShareActions actions;
    private final String accountId;
    private final Optional profile;
    private final boolean flag;

    SignInShareCallbacks(ShareActions actions, String accountId, Optional profile, boolean flag, String str) {
        this.actions = actions;
        this.accountId = accountId;
        this.profile = profile;
        this.flag = flag;
    }

    @Override
    public final void onFailure() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        this.actions.eventLogger.logCodedEvent(LogLevel.SIGN_IN_CANCELED, null);
    }

    @Override
    public final void onSuccess() {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // The account is read again here, since the sign-in may have changed which one is
        // selected.
        AccountId activeAccount = this.actions.loginProvider.a().getSelectedAccount();
        this.actions.loginManager.setProgressVisible(true);
        this.actions.shareAfterAccountCheck(activeAccount, this.accountId, this.profile, this.flag);
    }
}
