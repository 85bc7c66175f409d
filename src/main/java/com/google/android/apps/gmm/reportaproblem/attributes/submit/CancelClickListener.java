/*
 * Cancel handler for the network error dialog; cancelling makes no retry and leaves the task idle.
 */
package com.google.android.apps.gmm.reportaproblem.attributes.submit;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
