/*
 * Sync dialog for switching accounts. It adds a fixed target account id and a LoginView, and reads
 * its title, message and label from the switch-accounts string resources. Through the base class,
 * the primary button requests a background sync and then calls runAction. runAction asks the
 * LoginView to show its confirmation for the stored account id. The secondary button takes the
 * shared path of syncing and posting the event, without switching.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import android.app.Activity;
import android.support.v4.app.j_2;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;

public final class SwitchAccountsDialogPresenter extends DialogPresenter {
    /**
     * Set once in the constructor and used only by runAction, so each presenter targets exactly
     * one account.
     */
    private final String accountId;
    private final LoginView accountSwitcher;

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final CharSequence getTitle() {
        return this.resources.getString(R.string.SYNC_SWITCH_ACCOUNTS_DIALOG_TITLE);
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final CharSequence getMessage() {
        return this.resources.getString(R.string.SYNC_SWITCH_ACCOUNTS_DIALOG_MESSAGE);
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final CharSequence getButtonLabel() {
        return this.resources.getString(R.string.SYNC_SWITCH_ACCOUNTS_BUTTON);
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.impl.DialogPresenter
    public final void runAction() {
        // Runs on a background pool thread after the sync request. The second argument is passed
        // as null.
        this.accountSwitcher.showConfirm(this.accountId, null);
    }

    public SwitchAccountsDialogPresenter(Activity activity, ExecutorProvider executor, EventBus eventBus, PersonalPlacesStore placesStore, AccountManager2 accountManager, LoginView accountSwitcher, j_2 fragmentManager, String accountId) {
        super(activity, executor, eventBus, placesStore, accountManager, fragmentManager);
        this.accountSwitcher = accountSwitcher;
        this.accountId = accountId;
    }
}
