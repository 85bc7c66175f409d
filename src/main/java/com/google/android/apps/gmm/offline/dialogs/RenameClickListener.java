/*
 * Rename button handler that holds the region and the text field given at construction. On click
 * it reads the field's text at that moment and passes it, untrimmed, with the region to
 * onRenameRegion.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.apps.gmm.offline.region.OfflineRegion;

public final class RenameClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;
    private final OfflineRegion region;
    private final EditText nameField;

    public RenameClickListener(OfflineActionListener listener, OfflineRegion region, EditText editText) {
        this.listener = listener;
        this.region = region;
        this.nameField = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onRenameRegion(this.region, this.nameField.getText().toString());
    }
}
