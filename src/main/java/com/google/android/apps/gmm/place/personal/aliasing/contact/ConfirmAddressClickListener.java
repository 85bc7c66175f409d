/*
 * Confirm-button handler that passes the stored label, which is null for home or work, to
 * AliasItemModel.saveLabel, starting the write.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.content.DialogInterface;

final class ConfirmAddressClickListener implements DialogInterface.OnClickListener {

    private final AliasItemModel model;

    private final String label;

    ConfirmAddressClickListener(AliasItemModel aliasItemModel, String str) {
        this.model = aliasItemModel;
        this.label = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.model.saveLabel(this.label);
    }
}
