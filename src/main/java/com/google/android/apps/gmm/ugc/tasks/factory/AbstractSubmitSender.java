/*
 * Holds the collaborators needed to send an attributes request and decides at send time whether
 * the device can reach the network. send first stores the caller's TaskSubmitter in
 * pendingCallback, so the subclasses' onSuccess, onFailure and onCancelled handlers can route the
 * result back to it. When online, the request goes to RequestSender tagged with the concrete
 * subclass's canonical name. When offline, the submitter's progress dialog is dismissed and an
 * offline-unavailable dialog is shown instead.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.dialog.DialogHelper;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileReportRpcService;
import com.google.android.apps.gmm.ugc.tasks.listener.TaskHost;
import com.google.android.apps.gmm.ugc.tasks.listener.request.RequestSender;
import com.google.android.apps.maps.R;
import com.google.au.proto.messages.AttributesRequest;
import com.google.au.proto.messages.AttributesResponse;

public abstract class AbstractSubmitSender implements com.google.android.apps.gmm.ugc.tasks.listener.request.RequestListener<AttributesResponse> {
    public final PreferenceStore connectivity;
    private final Activity activity;
    public final TactileReportRpcService requestQueue;
    public final TaskHost taskHost;
    @f.a.a_2
    public TaskSubmitter pendingCallback = null;

    public AbstractSubmitSender(final PreferenceStore connectivity, final Activity activity, final TactileReportRpcService requestQueue, final TaskHost taskHost) {
        super();
        this.connectivity = connectivity;
        this.activity = activity;
        this.requestQueue = requestQueue;
        this.taskHost = taskHost;
    }

    public void send(final TaskSubmitter pendingCallback, final AttributesRequest attributesRequest) {
        // This is set before the connectivity check, so the submitter is stored even when the
        // request is never sent.
        this.pendingCallback = pendingCallback;
        final PreferenceStore connectivity = this.connectivity;
        boolean b;
        // The device counts as online only if offline mode is off and an active network exists and
        // reports connected. A null activeNetworkInfo counts as offline rather than throwing.
        if (!connectivity.offlineMode.isEnabled() && connectivity.activeNetworkInfo != null) {
            b = connectivity.activeNetworkInfo.isConnected();
        } else {
            b = false;
        }
        if (b) {
            // getCanonicalName returns null for anonymous and local classes, so such subclasses
            // fail here instead of sending.
            final String canonicalName = this.getClass().getCanonicalName();
            if (canonicalName == null) {
                throw new NullPointerException();
            }
            RequestSender.send(this.taskHost, this.requestQueue, attributesRequest, canonicalName);
        } else {
            if (pendingCallback.progressDialog != null) {
                pendingCallback.progressDialog.dismiss();
            }
            DialogHelper.showDialog(this.activity, R.string.AAP_TITLE, R.string.AAP_NOT_AVAILABLE_OFFLINE);
        }
    }
}
