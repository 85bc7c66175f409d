/*
 * Reacts to an event by asking the presenter's login manager which account is now selected. If the
 * presenter's stored account differs by the ba.a check, it stores the new account and calls
 * CurvularViews.unbind on the presenter. The presenter is reached through the PresenterHolder
 * carried as the event payload.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.ba;

public final class AccountUpdateCallback<T> extends TypedEvent<T> {
    private final int version;

    AccountUpdateCallback(Class<?> eventClass, T payload, ThreadType threadType) {
        super(eventClass, payload, threadType);
        version = 0;
    }

    @Override // com.google.android.apps.gmm.shared.events.TypedEvent
    public final void onEvent(Object obj) {
        // The payload must be a PresenterHolder; any other type makes this cast throw
        // ClassCastException.
        final PresenterHolder presenterHolder = (PresenterHolder) this.payload;
        AccountId account = presenterHolder.presenter.loginManager.getSelectedAccount();
        // Only when ba.a returns false for the stored and newly selected accounts is the account
        // replaced and the presenter unbound.
        if (!ba.a(presenterHolder.presenter.account, account)) {
            HiddenSharersPresenter2 hiddenSharersPresenter2 = presenterHolder.presenter;
            // The account is stored before unbinding, so the next getSharers call reads pending
            // shares for the new account.
            hiddenSharersPresenter2.account = account;
            CurvularViews.unbind(hiddenSharersPresenter2);
        }
    }
}
