/*
 * On each sheet change, applies and then clears the fragment's pending selection if one is set. It
 * also applies the fragment's location descriptor whenever that is not null.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.maps.fuel.LocationDescriptor;

final class UploadStateListener implements SheetChangeListener {
    private final PhotoUploadFragment owner;

    @Override
    public final void onSheetChanged(BottomSheetState state) {
        PhotoUploadFragment photoUploadFragment = this.owner;

        Object pending = photoUploadFragment.pendingSelection;
        if (pending != null) {
            photoUploadFragment.applyPending(pending);
            // Cleared after being applied, so the same selection is not applied again on the next
            // sheet change.
            photoUploadFragment.pendingSelection = null;
        }
        LocationDescriptor locationDescriptor = photoUploadFragment.locationDescriptor;
        // The location is not cleared, so it is applied again on every sheet change while it is
        // set.
        if (locationDescriptor != null) {
            photoUploadFragment.applyLocation(locationDescriptor);
        }
    }

    UploadStateListener(PhotoUploadFragment owner) {
        this.owner = owner;
    }
}
