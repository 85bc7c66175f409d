/*
 * Keeps one dialog button's enabled state in step with whether a MediaList has items, and reruns
 * that check each time it is invoked as a change callback.
 */
package com.google.android.apps.gmm.navigation.media;

import android.widget.Button;

import com.google.android.apps.gmm.navigation.media.model.MediaList;
import com.google.android.libraries.curvular.ChangeCallback;

final class ButtonEnabledUpdater implements ChangeCallback {
    private final android.support.v7.app.n dialog;
    private final MediaList state;
    private final MediaDialogBuilder owner;

    @Override
    public final void execute() {
        // a(-1) may return null, and then the button is left unchanged.
        Button button = this.dialog.a(-1);
        if (button != null) {
            button.setEnabled(this.state.hasItems());
        }
    }

    ButtonEnabledUpdater(MediaDialogBuilder builder, android.support.v7.app.n dialog, MediaList mediaList) {
        this.owner = builder;
        this.dialog = dialog;
        this.state = mediaList;
    }
}
