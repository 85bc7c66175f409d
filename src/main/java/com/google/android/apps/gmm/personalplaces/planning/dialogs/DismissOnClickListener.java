/*
 * Shared, stateless click listener. Whatever dialog sends the click is dismissed, through
 * MaximumItemsDialogFragment.dismissDialog, and the maximum-items dialog's accept button uses it.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DismissOnClickListener();

    private DismissOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MaximumItemsDialogFragment.dismissDialog(dialog);
    }
}
