/*
 * Handles the skip button of the vague-alias confirmation dialog. While the fragment is active, it
 * dismisses the dialog first and then reports the skip through onAliasSkipped with the stored
 * context. While the fragment is inactive, nothing happens and the dialog is left as it is.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSavingListener;

final class AliasSkipListener implements AliasSavingListener {
    private final AliasFragment fragment;
    private final AlertDialog dialog;
    private final Context context;


    AliasSkipListener(AliasFragment fragment, AlertDialog dialog, Context context) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onAction() {
        AliasFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        if (fragment.active) {
            // If the dialog is non-null, dismiss it
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.onAliasSkipped(context);
        }
    }
}
