/*
 * Success listener for the dynamic-link lookup. It picks the key for the item request and hands
 * that key and the future to the task's delegate sender. A result with a non-null URI sends the
 * URI string. No data, or data without a URI, falls back to the id extracted from the intent, as
 * FailureCallback does.
 */
package com.google.android.apps.gmm.externalintent2;

import android.net.Uri;

import com.google.android.apps.gmm.intent.util.IntentUtils;
import com.google.android.libraries.gcoreclient.dynamiclinks.DynamicLinkData;
import com.google.android.libraries.gcoreclient.tasks.OnSuccessListener;
import com.google.common.util.concurrent.SettableFuture;

final class UriResultCallback implements OnSuccessListener {
    private final ExternalIntentTask task;
    private final SettableFuture future;

    UriResultCallback(ExternalIntentTask externalIntentTask, SettableFuture settableFuture) {
        this.task = externalIntentTask;
        this.future = settableFuture;
    }

    @Override // com.google.android.libraries.gcoreclient.tasks.OnSuccessListener
    public final void onSuccess(Object object) {
        ExternalIntentTask externalIntentTask = this.task;
        SettableFuture settableFuture = this.future;
        DynamicLinkData dynamicLinkData = (DynamicLinkData) object;
        // Both the data and its URI are checked, so a lookup that finds no link still sends a
        // request keyed by the intent id.
        if (dynamicLinkData != null && dynamicLinkData.getUri() != null) {
            Uri uri = dynamicLinkData.getUri();
            externalIntentTask.delegate.send(uri.toString(), settableFuture);
            return;
        }
        externalIntentTask.delegate.send(IntentUtils.extractId(externalIntentTask.intent), settableFuture);
    }
}
