/*
 * Add-button handler for the custom label dialog. It reads the field's current text, trims the
 * whitespace around it and passes it to saveLabel, so " Gym " is saved as "Gym".
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.content.DialogInterface;
import android.widget.EditText;

final class SaveAliasClickListener implements DialogInterface.OnClickListener {

    private final AliasItemModel model;

    private final EditText editText;

    SaveAliasClickListener(AliasItemModel aliasItemModel, EditText editText) {
        this.model = aliasItemModel;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.model.saveLabel(this.editText.getText().toString().trim());
    }
}
