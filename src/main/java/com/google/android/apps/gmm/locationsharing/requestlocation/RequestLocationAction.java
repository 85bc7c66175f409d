/*
 * Action bound to an account and a LocationSharer that opens that person's smart profile through
 * the presenter's LocationSharingLauncher when executed. RequestLocationPresenter creates it and
 * passes it to RequestLocationViewModel as the profile action.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;

final class RequestLocationAction implements Action {
    private final RequestLocationPresenter presenter;
    private final AccountId account;
    private final LocationSharer request;

    @Override
    public final void execute() {
        RequestLocationPresenter presenter = this.presenter;
        AccountId account = this.account;
        LocationSharer request = this.request;
        presenter.intentLauncher.openSmartProfile(account, request);
    }

    RequestLocationAction(RequestLocationPresenter presenter, AccountId account,
                          LocationSharer request) {
        this.presenter = presenter;
        this.account = account;
        this.request = request;
    }
}
