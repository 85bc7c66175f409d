/*
 * Show listener that, once its dialog appears, hands that same dialog to
 * AddPhotosBottomSheet.expandBottomSheet, so the sheet view is looked up only after showing.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.app.Dialog;
import android.content.DialogInterface;

final class BottomSheetExpander implements DialogInterface.OnShowListener {
    private final Dialog dialog;

    BottomSheetExpander(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AddPhotosBottomSheet.expandBottomSheet(this.dialog);
    }
}
