/*
 * Cancel listener for the dynamic-link lookup. When the lookup is cancelled, the item request is
 * still sent, keyed by the id extracted from the original intent, and the same future is passed to
 * the delegate.
 */
package com.google.android.apps.gmm.externalintent2;

import com.google.android.apps.gmm.intent.util.IntentUtils;
import com.google.android.libraries.gcoreclient.tasks.OnCanceledListener;
import com.google.common.util.concurrent.SettableFuture;

final class FailureCallback implements OnCanceledListener {
    private final ExternalIntentTask task;
    private final SettableFuture future;

    FailureCallback(ExternalIntentTask externalIntentTask, SettableFuture settableFuture) {
        this.task = externalIntentTask;
        this.future = settableFuture;
    }

    @Override // com.google.android.libraries.gcoreclient.tasks.OnCanceledListener
    public final void onCanceled() {
        ExternalIntentTask externalIntentTask = this.task;
        SettableFuture settableFuture = this.future;
        externalIntentTask.delegate.send(IntentUtils.extractId(externalIntentTask.intent), settableFuture);
    }
}
