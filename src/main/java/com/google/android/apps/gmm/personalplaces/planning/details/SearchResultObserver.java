/*
 * Tracks the selected account for the bubble controller. Each signal records the new account, and
 * a shortlist refresh with no argument is requested when the account changed while a writable
 * shared list is loaded.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.signals.api.Signal;
import com.google.android.libraries.signals.api.SignalListener;
import com.google.common.base.Optional;

final class SearchResultObserver implements SignalListener<AccountId> {
    private final ShortlistBubbleController owner;
    SearchResultObserver(ShortlistBubbleController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSignal(Signal<AccountId> signal) {
        ShortlistBubbleController shortlistBubbleController = this.owner;
        // Only a switch between two known accounts on a shared list needs a reload.
        boolean accountChange = shortlistBubbleController.shortlistData != null
                && shortlistBubbleController.shortlistData.isWritableSocial()
                && shortlistBubbleController.currentAccount != null
                && !AccountId.isSameAccount(shortlistBubbleController.currentAccount, signal.value());
        // Stored whether or not a refresh follows, so the first signal, which has no earlier
        // account, only records it.
        this.owner.currentAccount = signal.value();
        if (accountChange) {
            this.owner.shortlistManager.refresh((Optional) Optional.absent());
        }
    }
}
