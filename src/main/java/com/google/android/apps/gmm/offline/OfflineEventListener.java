/*
 * Account event listener that reads the event's value, discards it and calls the presenter's
 * onRegionsChanged. The presenter's constructor creates one of these.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.shared.account.AccountId;

final class OfflineEventListener implements com.google.android.libraries.i.b.f_2<AccountId> {
    private final OfflineMapsPresenter presenter;

    OfflineEventListener(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void a(com.google.android.libraries.i.b.b_2<AccountId> event) {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        // The value returned by b() is not used.
        event.b();
        offlineMapsPresenter.onRegionsChanged();
    }
}
