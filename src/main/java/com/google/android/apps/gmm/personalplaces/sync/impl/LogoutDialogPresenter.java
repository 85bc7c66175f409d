/*
 * Sync dialog for logging out. Its title, message and button label are read from the logout string
 * resources through the inherited Resources on each call. The base class runs the primary button
 * in the background: it requests a sync and then calls runAction, which sets the account manager's
 * login step to LOGGED_OUT. The secondary button takes the shared path instead, which requests a
 * sync and posts an account event with no logout.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import android.app.Activity;
import android.support.v4.app.j_2;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;

public final class LogoutDialogPresenter extends DialogPresenter {
    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final CharSequence getTitle() {
        return this.resources.getString(R.string.SYNC_LOGOUT_DIALOG_TITLE);
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final CharSequence getMessage() {
        return this.resources.getString(R.string.SYNC_LOGOUT_DIALOG_MESSAGE);
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final CharSequence getButtonLabel() {
        return this.resources.getString(R.string.SYNC_LOGOUT_BUTTON);
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.impl.DialogPresenter
    public final void runAction() {
        // Runs on a background pool thread, after the sync request has been issued.
        this.accountManager.setLoginStep(LoginState.LOGGED_OUT);
    }

    public LogoutDialogPresenter(Activity activity, ExecutorProvider executor, EventBus eventBus, PersonalPlacesStore placesStore, AccountManager2 accountManager, j_2 fragmentManager) {
        super(activity, executor, eventBus, placesStore, accountManager, fragmentManager);
    }
}
