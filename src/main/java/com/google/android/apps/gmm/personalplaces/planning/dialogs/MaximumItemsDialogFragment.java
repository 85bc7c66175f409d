/*
 * Builds an alert dialog in the planning dialog theme with a title, a message and one accept
 * button, and reports one fixed logging code. The accept button uses the shared
 * DismissOnClickListener, which calls back into dismissDialog here, so a click only closes the
 * dialog.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.y;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public final class MaximumItemsDialogFragment extends ManagedDialogFragment {
    @Override
    protected final void inject() {
        ((MaximumItemsComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    protected final Dialog createDialog(Bundle savedInstanceState) {
        y host;
        // The builder's context is the a field of z_3 cast to s, or null when z_3 is null. show()
        // displays the dialog as it is built and returns it to the caller.
        return new AlertDialog.Builder((host = this.z_3) != null ? (android.support.v4.app.s) host
                .a : null, com.google.android.apps.maps.R.style.PlanningAlertDialogTheme).setTitle(com.google.android.apps.maps.R.string.MAXIMUM_ITEMS_DIALOG_TITLE).setMessage(com.google.android.apps.maps.R.string.MAXIMUM_ITEMS_DIALOG_MESSAGE).setPositiveButton(com.google.android.apps.maps.R.string.MAXIMUM_ITEMS_DIALOG_ACCEPT, DismissOnClickListener.DISMISS_LISTENER).show();
    }

    @Override
    public final aq getEventCode() {
        return aq.aep;
    }

    @Override
    public final dk getUiElement() {
        // Returns the same value as getEventCode, so the event code and the UI element always
        // match.
        return getEventCode();
    }

    /**
     * Static, so the shared listener can dismiss the dialog without holding a fragment.
     */
    static final void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }
}
