/*
 * Receives the ConfigResponse outcome of a request and forwards it to the TaskSubmitter in
 * callback through handlePhotoResponse. It holds connectivity, activity, a VoteRequestClient and a
 * TaskHost, but the handlers shown use only callback. Whoever wires this listener must assign
 * callback, because it starts null. Success forwards the response after a UI-thread check, while
 * failure and cancellation both forward null.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.app.Activity;

import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRequestClient;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.tasks.listener.TaskHost;
import com.google.au.proto.ConfigResponse;

public class SubmitResponseListener implements com.google.android.apps.gmm.ugc.tasks.listener.request.RequestListener<ConfigResponse> {
    public final Activity activity;
    @f.a.a_2
    public TaskSubmitter callback = null;
    public final PreferenceStore connectivity;
    public final VoteRequestClient requestManager;
    public final TaskHost taskHost;

    public SubmitResponseListener(final PreferenceStore connectivity, final Activity activity, final VoteRequestClient requestManager, final TaskHost taskHost) {
        super();
        this.connectivity = connectivity;
        this.activity = activity;
        this.requestManager = requestManager;
        this.taskHost = taskHost;
    }

    @Override
    public final void onCancelled() {
        final TaskSubmitter callback = this.callback;
        if (callback != null) {
            callback.handlePhotoResponse((ConfigResponse) null);
        }
    }

    @Override
    public final void onFailure(final RequestError requestError) {
        final NetworkError errorCode = requestError.errorCode;
        final TaskSubmitter callback = this.callback;
        if (callback != null) {
            callback.handlePhotoResponse((ConfigResponse) null);
        }
    }

    @Override
    public final void onSuccess(final ConfigResponse configResponse) {
        // Only the success path checks the thread, and it does so before reading callback.
        ThreadType.UI_THREAD.checkThread(true);
        final TaskSubmitter callback = this.callback;
        if (callback != null) {
            callback.handlePhotoResponse(configResponse);
        }
    }
}
