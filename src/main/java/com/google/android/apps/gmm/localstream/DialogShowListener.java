/*
 * When the dialog appears, reruns getActionFor with the current name, so the Button state starts
 * out right; an empty initial name starts it disabled.
 */
package com.google.android.apps.gmm.localstream;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
    private final AreaNameDialog dialog;

    @Override
    public final void onShow(DialogInterface dialog) {
        AreaNameDialog areaNameDialog = this.dialog;
        areaNameDialog.getActionFor(areaNameDialog.name);
    }

    DialogShowListener(AreaNameDialog dialog) {
        this.dialog = dialog;
    }
}
