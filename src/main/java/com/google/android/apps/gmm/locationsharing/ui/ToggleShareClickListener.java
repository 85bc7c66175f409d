/*
 * Click handler that calls toggle on owner.sharingStore for the captured account and the sharer's
 * legacy status, but only when isToggleOn reports true for the same pair.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;

final class ToggleShareClickListener implements View.OnClickListener {
    private final LocationSharingActions owner;
    private final AccountId eventBus;
    private final LocationSharer shareInfo;
    
    @Override
    public void onClick(View view) {
        // When isToggleOn returns false the click does nothing. getLegacyStatus is read separately
        // for the check and for the toggle call.
        if (owner.sharingStore.isToggleOn(eventBus, shareInfo.getLegacyStatus())) {
            owner.sharingStore.toggle(eventBus, shareInfo.getLegacyStatus());
        }
    }
    
    ToggleShareClickListener(LocationSharingActions owner, AccountId eventBus,
            LocationSharer shareInfo) {
        this.owner = owner;
        this.eventBus = eventBus;
        this.shareInfo = shareInfo;
    }
}
