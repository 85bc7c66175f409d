/*
 * Sender variant whose inherited send always throws UnsupportedOperationException, so requests
 * cannot go through that entry point. Its listener methods never touch pendingCallback.
 * Cancellation does nothing, failure only formats the error, and success only runs the UI-thread
 * check and reads the attribute id.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.app.Activity;

import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileReportRpcService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.tasks.listener.TaskHost;
import com.google.au.proto.messages.AttributesRequest;
import com.google.au.proto.messages.AttributesResponse;

public class PartialScalableSubmitSender extends AbstractSubmitSender {
    public PartialScalableSubmitSender(final PreferenceStore preferenceStore, final Activity activity, final TactileReportRpcService tactileReportRpcService, final TaskHost taskHost) {
        super(preferenceStore, activity, tactileReportRpcService, taskHost);
    }

    @Override
    public final void send(final TaskSubmitter taskSubmitter, final AttributesRequest attributesRequest) {
        // This throws before the base class stores the submitter or checks connectivity, so the
        // call sends no request and shows no dialog.
        throw new UnsupportedOperationException("sendRequest(requestListenerManager) method should not be called by " + this.getClass().getCanonicalName() + " for partial submission of scalable attributes as there is no way to bring back the attribute on failure. Use sendRequest(requestListenerManager, taskViewModel, scalableAttributeId) instead.");
    }

    @Override
    public final void onCancelled() {

    }

    @Override
    public final void onFailure(final RequestError requestError) {
        requestError.toString();
    }

    @Override
    public final void onSuccess(final AttributesResponse attributesResponse) {
        // This is the same UI-thread check the other senders run on success.
        ThreadType.UI_THREAD.checkThread(true);
        final String attributeId = attributesResponse.attributeId;
    }
}
