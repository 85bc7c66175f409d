/*
 * Handles both buttons of the hide-photo confirmation dialog. Every click first dismisses the
 * owning fragment with a null result, and only the positive button then hides the photo through
 * the owner's manager and posts a TimelineFactory event.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos.dialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.mapsactivity.api.TimelineFactory;
import com.google.au.proto.PlaceEntity2;

final class HidePhotoClickListener implements DialogInterface.OnClickListener {
    private final HidePhotoDialogFragment owner;
    private final PlaceEntity2 photo;

    HidePhotoClickListener(HidePhotoDialogFragment hidePhotoDialogFragment, PlaceEntity2 placeEntity2) {
        this.owner = hidePhotoDialogFragment;
        this.photo = placeEntity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.dismissWithResult((Object) null);
        // -1 is DialogInterface.BUTTON_POSITIVE; Cancel sends -2 and stops after the dismissal.
        if (i == -1) {
            this.owner.mapsActivityManager.hidePhoto(this.photo);
            this.owner.postEvent(new TimelineFactory());
        }
    }
}
