/*
 * When owners load, it ignores the list, loads details for the selected account, and then reads
 * the selection again and pushes it to the selected-account tracker.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.people.api.PeopleListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.gms.people.model.a_2;

import java.util.List;

final class PeopleLoadedListener implements PeopleListener {

    private final AccountLoginManager manager;

    PeopleLoadedListener(AccountLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onOwnersLoaded(List<a_2> list) {
        AccountLoginManager accountLoginManager = this.manager;
        accountLoginManager.loadAccountDetails(accountLoginManager.getSelectedAccount());
        AccountLoginManager accountLoginManager2 = this.manager;
        // Reading the selection a second time, not reusing the first read, means the tracker gets
        // the value current after loadAccountDetails returns.
        AccountId selectedAccount = accountLoginManager2.getSelectedAccount();
        accountLoginManager2.selectedAccountState.tracker.update(selectedAccount);
    }
}
