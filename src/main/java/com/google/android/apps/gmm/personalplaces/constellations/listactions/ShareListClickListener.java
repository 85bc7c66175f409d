/*
 * Handles a click on the share action for one list. It needs a started host activity and a
 * connection, reads the list's sharing state from its stored map record, and then either shares at
 * once, shows a sharing-not-supported toast, or asks for confirmation in a dialog.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.AlertDialog;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

public final class ShareListClickListener implements View.OnClickListener {
    private final ListActionsPresenter controller;
    private final PlaceList2 list;

    public ShareListClickListener(ListActionsPresenter controller, PlaceList2 list) {
        this.controller = controller;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        ListActionsPresenter presenter = controller;
        PlaceList2 list = this.list;
        // When checkOnlineOrShowError returns false it has already queued its own offline toast,
        // so this branch adds none.
        if (presenter.fragment.started && presenter.shareHelper.checkOnlineOrShowError()) {
            ListRecord mapsDetails = list.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            // Each missing message level falls back to its default instance, so absent metadata or
            // an absent externalId yields the default source number instead of a null dereference.
            ExternalRef externalId = (mapsDetails == null ? ListRecord.DEFAULT_INSTANCE : mapsDetails).externalId;
            SharingState localState = SharingState
                    .forNumber((externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).source);
            // A source number with no matching SharingState, or the unknown state, is treated as
            // PRIVATE, so such a list takes the confirmation path below.
            if (localState == null) localState = SharingState.UNKNOWN_SHARING_STATE;
            if (localState == SharingState.UNKNOWN_SHARING_STATE) localState = SharingState.PRIVATE;

            if (localState == SharingState.SHARED || localState == SharingState.PUBLISHED) {
                presenter.shareList(list);
                return;
            }
            if (presenter.isSignedIn()) {
                presenter.showSharingNotSupportedToast();
                return;
            }
            // Reached only by a list that is neither shared nor published, when isSignedIn returns
            // false; Continue hands the list to ShareListConfirmListener and Cancel only closes
            // the dialog.
            new AlertDialog.Builder(presenter.fragment)
                    .setTitle(presenter.fragment.getString(R.string.SHARE_LIST_CONFIRMATION_DIALOG_TITLE))
                    .setMessage(presenter.fragment.getString(R.string.SHARE_LIST_CONFIRMATION_DIALOG_MESSAGE))
                    .setPositiveButton(presenter.fragment.getString(R.string.CONTINUE_BUTTON), new ShareListConfirmListener(presenter, list))
                    .setNegativeButton(presenter.fragment.getString(R.string.CANCEL_BUTTON), null)
                    .show();
        }
    }
}
