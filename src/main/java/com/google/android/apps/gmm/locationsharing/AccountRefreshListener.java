/*
 * Reacts to a change in the observed account by refreshing the location log for whichever account
 * is now selected. The router supplies both the account manager and the log. The refresh is given
 * a TimestampingEventListener wrapped around the no-op callback, so completion triggers nothing
 * beyond what that listener itself does.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.model.ActionCallback;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.locationsharing.model.NoOpEventListener;
import com.google.android.apps.gmm.locationsharing.model.TimestampingEventListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observable.core.Observable;
import com.google.android.libraries.observable.core.Observer;

final class AccountRefreshListener implements Observer<AccountId> {
    private final LocationSharingRouter controller;

    AccountRefreshListener(LocationSharingRouter controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Observable<AccountId> event) {
        LocationSharingRouter router = this.controller;
        AccountId id = router.accountManager.a().getSelectedAccount();
        // With no selected account the change is ignored and no refresh is requested.
        if (id != null) {
            LocationLog log = router.locationLog;
            ActionCallback callback = NoOpEventListener.INSTANCE;
            TimestampingEventListener timestampingCallback = new TimestampingEventListener(log, id, callback);
            log.refresh(id, timestampingCallback);
        }
    }
}
