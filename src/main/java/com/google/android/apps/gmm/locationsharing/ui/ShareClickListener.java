/*
 * Click handler that asks owner.sharingStore to share with the captured person id for the captured
 * account, passing along the ShareCallback.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.cache.ShareCallback;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;

final class ShareClickListener implements View.OnClickListener {
    private final LocationSharingActions owner;
    private final AccountId eventBus;
    private final PersonId shareDetails;
    private final ShareCallback shareRequest;
    
    @Override
    public void onClick(View view) {
        // All three arguments are fixed at construction, so every click issues the same share call
        // with the same callback.
        owner.sharingStore.share(eventBus, shareDetails, shareRequest);
    }
    
    ShareClickListener(LocationSharingActions owner, AccountId eventBus, PersonId shareDetails,
            ShareCallback shareRequest) {
        this.owner = owner;
        this.eventBus = eventBus;
        this.shareDetails = shareDetails;
        this.shareRequest = shareRequest;
    }
}
