/*
 * RPC callback for one tracked upload, keyed by requestKey in the submitter's taskStates. Failure
 * marks the key SERVER_ERROR. Success first forwards task details when present, then marks the key
 * COMPLETED or SERVER_ERROR depending on the action type read from the response's count field.
 * Both paths end with finishIfDone, so completion is re-checked after every response.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.messages.TaskDetails;
import com.google.maps.fuel.ActionType;
import com.google.maps.fuel.TrafficLayerUpdate;

final class TaskUploadCallback implements RpcCallback
{
    private final PlaceIconConfig requestKey;
    private final TaskSubmitter submitter;
    
    TaskUploadCallback(final TaskSubmitter submitter, final PlaceIconConfig requestKey) {
        super();
        this.submitter = submitter;
        this.requestKey = requestKey;
    }
    
    @Override
    public final void onFailure(final NetRequest netRequest, final RequestError requestError) {
        final TaskStatusTracker taskStates = this.submitter.taskStates;
        final PlaceIconConfig requestKey = this.requestKey;
        // The default key is never tracked.
        if (!requestKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
            taskStates.statusByKey.put(requestKey, SubmissionStatus.SERVER_ERROR);
        }
        this.submitter.finishIfDone();
    }
    
    @Override
    public final void onSuccess(final NetRequest netRequest, final Object response) {
        final TrafficLayerUpdate trafficLayerUpdate = (TrafficLayerUpdate) response;
        final int version = trafficLayerUpdate.version;
        // This is the same bit test as in TaskSubmitCallback: details are forwarded for version 2
        // or 6 but not for 4.
        if ((version & 0x2) == 0x2) {
            this.submitter.ugcTaskManager.setTaskDetails((trafficLayerUpdate.lane == null) ? TaskDetails.DEFAULT_INSTANCE : trafficLayerUpdate.lane);
        }
        // A forNumber result of 0 is replaced by TYPE_ONE before the comparison. Only a value
        // equal to TYPE_TWO marks the key completed; every other value records SERVER_ERROR.
        final int actionType = ActionType.forNumber(trafficLayerUpdate.count);
        if (((actionType == 0) ? ActionType.TYPE_ONE : actionType) == ActionType.TYPE_TWO) {
            this.submitter.taskStates.markCompleted(this.requestKey);
        }
        else {
            final TaskStatusTracker taskStates = this.submitter.taskStates;
            final PlaceIconConfig requestKey = this.requestKey;
            // This mirrors the failure path, including skipping the default key.
            if (!requestKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
                taskStates.statusByKey.put(requestKey, SubmissionStatus.SERVER_ERROR);
            }
        }
        this.submitter.finishIfDone();
    }
}
