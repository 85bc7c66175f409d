/*
 * When the dialog is cancelled, for example by a back press or an outside tap, passes the stored
 * session id to the TagSearchModel's setQuery. This is the same action SubmitRetryDialogListener
 * takes for its negative button.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ugc.tasks.card.TagSearchModel;

final class SubmitCancelDialogListener implements DialogInterface.OnCancelListener
{
    private final TagSearchModel listener;
    private final String sessionId;
    
    SubmitCancelDialogListener(final TagSearchModel listener, final String sessionId) {
        super();
        this.listener = listener;
        this.sessionId = sessionId;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.listener.setQuery(this.sessionId);
    }
}
