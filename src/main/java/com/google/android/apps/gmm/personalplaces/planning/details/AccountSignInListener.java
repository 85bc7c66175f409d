/*
 * Receives the result of the token fetch started by AccountItemModel.getView. On success it asks
 * the owning item's planning page to produce its body view again; on failure it does nothing, so
 * the page stays unchanged.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPage;

final class AccountSignInListener implements LoginListener {
    private final AccountItemModel owner;
    AccountSignInListener(AccountItemModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        PlanningPage planningPage = this.owner.model;
        planningPage.getBodyView();
    }

    @Override
    public final void onFailure() {
    }
}
