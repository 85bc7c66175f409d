/*
 * Builds a confirmation dialog for hiding one photo, parsed as a PlaceEntity2 from the "photo"
 * byte array read from k. One HidePhotoClickListener serves both the Hide and Cancel buttons and,
 * on Hide, reads mapsActivityManager from this fragment, so that field must be assigned before the
 * user confirms.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.au.proto.PlaceEntity2;

public class HidePhotoDialogFragment extends ManagedDialogFragment {
    @f.b.a_2
    public MapsActivityManager mapsActivityManager;

    @Override // com.google.android.apps.gmm.base.fragments.ManagedDialogFragment
    public final Dialog a(Bundle bundle) {
        PlaceEntity2 placeEntity2 = (PlaceEntity2) ProtoParsers.parseBytesOrNull(this.k.getByteArray("photo"), (dp) PlaceEntity2.DEFAULT_INSTANCE.a(br.d, null));
        // A null parse result becomes a NullPointerException here, so no dialog is built without a
        // photo.
        if (placeEntity2 == null) {
            throw new NullPointerException();
        }
        HidePhotoClickListener hidePhotoClickListener = new HidePhotoClickListener(this, placeEntity2);
        // show() both displays the dialog and returns it as this method's result.
        return new AlertDialog.Builder(this.z_3 == null ? null : (s) this.z_3.a).setTitle(R.string.MAPS_ACTIVITY_HIDE_PHOTO_DIALOG_TITLE).setMessage(R.string.MAPS_ACTIVITY_REMOVE_PHOTO_DIALOG_BODY).setPositiveButton(R.string.MAPS_ACTIVITY_HIDE, hidePhotoClickListener).setNegativeButton(R.string.CANCEL_BUTTON, hidePhotoClickListener).show();
    }
}
