/*
 * Reports alias-saving progress through a single ProgressDialog that is created on first use. Each
 * onSavingChanged call is ignored while the fragment is inactive. Otherwise true shows the dialog
 * with the saving message and false dismisses it. isActive mirrors the fragment's active flag.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.SavingProgressListener;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

final class AliasSavingIndicator implements SavingProgressListener {
    /**
     * Stays null until the first onSavingChanged call on an active fragment, then is reused for
     * every later show and dismiss.
     */
    @Nullable
    private ProgressDialog progressDialog;

    private final AliasFragment fragment;


    @Override
    public final void onSavingChanged(boolean active) {
        BaseFragment fragment = this.fragment;
        if (fragment.active) {
            // Build the dialog on first use
            if (progressDialog == null) {
                BaseFragmentActivity activity = fragment.activity;
                // Building the dialog needs the host activity, so a missing activity throws here
                // instead of producing a dialog without a context.
                if (activity == null) {
                    throw new NullPointerException();
                }
                Context context = (Context) activity;
                progressDialog = new ProgressDialog(context,0);
            }
            if (active) {
                ProgressDialog dialog = progressDialog;
                dialog.setMessage(this.fragment.getActivity().getString(R.string.ALIAS_IS_SAVING));
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }

        }
    }

    @Override
    public final boolean isActive() {
        return fragment.active;
    }

    AliasSavingIndicator(AliasFragment fragment) {
        this.fragment = fragment;
    }
}
