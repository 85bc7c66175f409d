/*
 * Watches the selected account. When ba.a does not hold for the new value and the fragment's
 * stored account, it refreshes the fragment at once if it is ready, or marks the update pending.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observable.api.ObservableValue;
import com.google.android.libraries.observable.api.ValueObserver;
import com.google.common.a.ba;

final class AccountListener implements ValueObserver<AccountId> {
    private final SuggestFragment fragment;

    AccountListener(SuggestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ObservableValue<AccountId> accountEvent) {
        if (!ba.a(accountEvent.getValue(), this.fragment.account)) {
            SuggestFragment fragment = this.fragment;
            if (fragment.isReady) {
                fragment.refreshContent();
            } else {
                fragment.updatePending = true;
            }
            // Stored after the refresh decision, so the next change is compared against this
            // value.
            this.fragment.account = accountEvent.getValue();
        }
    }
}
