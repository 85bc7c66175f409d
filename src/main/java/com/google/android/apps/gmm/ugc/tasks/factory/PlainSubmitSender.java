/*
 * Routes the outcome of a request sent through AbstractSubmitSender.send back to pendingCallback
 * via handleAttributesResponse. Success passes the response through after a UI-thread check.
 * Cancellation and failure both pass null, so the submitter cannot tell those two cases apart from
 * the argument alone.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.app.Activity;

import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileReportRpcService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.tasks.listener.TaskHost;
import com.google.au.proto.messages.AttributesResponse;

public class PlainSubmitSender extends AbstractSubmitSender {
    public PlainSubmitSender(final PreferenceStore preferenceStore, final Activity activity, final TactileReportRpcService tactileReportRpcService, final TaskHost taskHost) {
        super(preferenceStore, activity, tactileReportRpcService, taskHost);
    }

    @Override
    public final void onCancelled() {
        // Each handler reads the field once into a local. It skips the call when no send has
        // happened yet, because pendingCallback is then still null.
        final TaskSubmitter pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.handleAttributesResponse((AttributesResponse) null);
        }
    }

    @Override
    public final void onFailure(final RequestError requestError) {
        final NetworkError errorCode = requestError.errorCode;
        final TaskSubmitter pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.handleAttributesResponse((AttributesResponse) null);
        }
    }

    @Override
    public final void onSuccess(final AttributesResponse attributesResponse) {
        ThreadType.UI_THREAD.checkThread(true);
        final TaskSubmitter pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.handleAttributesResponse(attributesResponse);
        }
    }
}
