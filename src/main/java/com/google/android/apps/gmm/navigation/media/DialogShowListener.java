/*
 * Sets a dialog button's enabled state from whether a MediaList has items, once, when the dialog
 * is shown.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.apps.gmm.navigation.media.model.MediaList;

final class DialogShowListener implements DialogInterface.OnShowListener {
    private final android.support.v7.app.n dialog;
    private final MediaList state;
    private final MediaDialogBuilder owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This is the same check ButtonEnabledUpdater makes, run here so the button is right
        // before any list change; a null button is left untouched.
        Button button = this.dialog.a(-1);
        if (button != null) {
            button.setEnabled(this.state.hasItems());
        }
    }

    DialogShowListener(MediaDialogBuilder builder, android.support.v7.app.n dialog, MediaList mediaList) {
        this.owner = builder;
        this.dialog = dialog;
        this.state = mediaList;
    }
}
