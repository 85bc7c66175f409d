/*
 * Builds and shows the long-duration toast announcing that an entry was removed, with one undo
 * button whose UndoRemoveClickListener carries the entry's original metadata and the parent
 * callback.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.common.a.ct;

final class RemovedPlaceToastRunnable implements Runnable {
    private final RemovalCompleteCallback parent;
    private final Place placeMetadata;

    @Override
    public final void run() {
        ToastBuilder builder =
            Toast2.builder(parent.placeCard.toastManager);
        // The text is the REMOVED_FROM_LIST string formatted with the item's placeName.
        builder.text = parent.placeCard.fragment.getString(
            R.string.REMOVED_FROM_LIST, parent.placeCard.placeName);
        String undo = parent.placeCard.fragment.getString(R.string.UNDO);
        View.OnClickListener undoClickListener =
            new UndoRemoveClickListener(parent, placeMetadata);
        // Keeps the builder's limit of three buttons: adding undo to a builder that already holds
        // three throws IllegalStateException instead.
        if (builder.buttons.size() >= 3) {
            throw new IllegalStateException(ct.a("You can only add %s buttons.", 3));
        }
        builder.buttons.add(new ToastButton(undo, undoClickListener, 0));
        builder.duration = ToastDuration.LONG;
        Toast2 toast = new Toast2(builder);
        toast.manager.show(toast);
    }

    RemovedPlaceToastRunnable(
            RemovalCompleteCallback parent, Place placeMetadata) {
        this.parent = parent;
        this.placeMetadata = placeMetadata;
    }
}
