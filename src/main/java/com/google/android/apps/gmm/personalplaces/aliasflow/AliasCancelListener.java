/*
 * Treats cancelling the confirmation dialog as skipping the alias by calling onAliasSkipped with
 * the stored context; unlike AliasSkipListener, it does not check that the fragment is active.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.content.Context;
import android.content.DialogInterface;

final class AliasCancelListener implements DialogInterface.OnCancelListener {
    private final AliasFragment fragment;
    private final Context context;

    AliasCancelListener(AliasFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        fragment.onAliasSkipped(context);
    }
}
