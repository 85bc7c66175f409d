/*
 * Reacts to each event by re-reading the selected account. When it differs from the refresher's
 * current account, the handler stores it and, if refreshState is nonzero, requests a refresh for
 * it on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.Objects;

public final class LocationSharingUiHandler<T> extends TypedEvent<T> {
    private final int typeFlag;

    LocationSharingUiHandler(Class<?> investigator, T payload, ThreadType threadType) {
        super(investigator, payload, threadType);
        this.typeFlag = 0;
    }

    @Override
    public final void onEvent(Object event) {
        // The payload must be a ManagerHolder, and anything else throws ClassCastException.
        ManagerHolder investigator = (ManagerHolder) this.payload;
        AccountId accountId = investigator.manager.accountManager.getSelectedAccount();
        // Objects.equal treats two nulls as equal, so a still-unselected account triggers nothing.
        if (!Objects.equal(investigator.manager.currentAccount, accountId)) {
            investigator.manager.currentAccount = accountId;
            if (investigator.manager.refreshState != 0) {
                ThreadType.UI_THREAD.checkThread(true);
                if (investigator.manager.requestRefresh(accountId, true) == null) {
                    throw new NullPointerException();
                }
            }
        }
    }
}
