/*
 * RPC callback for a task page submission. On failure it shows the network-error dialog on the
 * submitter's activity; retry can resend the page model through sendRequest, and cancel clears it
 * back to NOT_STARTED. On success it casts the response to TrafficLayerUpdate. When the bit with
 * value 2 is set in version, it hands the lane task details to ugcTaskManager.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.ugc.tasks.card.TaskPageModel;
import com.google.au.proto.messages.TaskDetails;
import com.google.maps.fuel.TrafficLayerUpdate;

final class TaskSubmitCallback implements RpcCallback {
    private final TaskPageModel pageModel;
    private final TaskSubmitter submitter;

    TaskSubmitCallback(final TaskSubmitter submitter, final TaskPageModel pageModel) {
        super();
        this.submitter = submitter;
        this.pageModel = pageModel;
    }

    @Override
    public final void onFailure(final NetRequest netRequest, final RequestError requestError) {
        final TaskSubmitter submitter = this.submitter;
        final TaskPageModel pageModel = this.pageModel;
        NetworkErrorDialogs.showNetworkError(submitter.activity, new TaskRetryDialogListener(submitter, pageModel), new TaskCancelDialogListener(pageModel));
    }

    @Override
    public final void onSuccess(final NetRequest netRequest, final Object response) {
        final TrafficLayerUpdate trafficLayerUpdate = (TrafficLayerUpdate) response;
        if ((trafficLayerUpdate.version & 0x2) == 0x2) {
            // A null lane is replaced by TaskDetails.DEFAULT_INSTANCE, so setTaskDetails never
            // receives null. With version 3 the details are passed; with version 1 nothing is.
            this.submitter.ugcTaskManager.setTaskDetails((trafficLayerUpdate.lane == null) ? TaskDetails.DEFAULT_INSTANCE : trafficLayerUpdate.lane);
        }
    }
}
