/*
 * Handles an event by re-reading the selected account for the AccountTracker payload. When ba.a
 * returns false for the tracked and the selected account, onAccountChanged receives the old and
 * the new account, and only afterwards does the tracker store the new one.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ba;

public final class SharingStateListener<T> extends TypedEvent<T> {
    private final int state;

    SharingStateListener(Class<?> classRef, T t, ThreadType threadType) {
        super(classRef, t, threadType);
        this.state = 0;
    }

    @Override
    public final void handleEvent(Object event) {
        AccountTracker accountTracker = (AccountTracker) this.payload;
        AccountId selectedAccount = accountTracker.accountManager.getSelectedAccount();
        if (!ba.a(accountTracker.account, selectedAccount)) {
            accountTracker.onAccountChanged(accountTracker.account, selectedAccount);
            accountTracker.account = selectedAccount;
        }
    }
}
