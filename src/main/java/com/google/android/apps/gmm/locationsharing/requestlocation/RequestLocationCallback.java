/*
 * Async step chained on the dialog's answer: a true answer starts a location request through
 * LocationRequester and returns its future, and a false answer returns a bz holding false at once.
 * The account and person are fixed at construction.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.ad;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;

public final class RequestLocationCallback implements ad {
    private final LocationRequester owner;
    private final AccountId account;
    private final PersonId request;

    @Override
    public final cc a(Object obj) {
        LocationRequester requester = owner;
        AccountId account = this.account;
        PersonId request = this.request;

        cc result;
        // The cast and unboxing throw ClassCastException for a non-Boolean answer and
        // NullPointerException for a null one.
        if ((Boolean) obj) {
            result = requester.requestLocation(account, request);
        } else {
            Boolean denied = false;
            result = new bz<>(denied);
        }

        return result;
    }

    public RequestLocationCallback(LocationRequester owner, AccountId account,
                                   PersonId request) {
        this.owner = owner;
        this.account = account;
        this.request = request;
    }
}
