/*
 * Per-key bookkeeping for submitted task cards, keyed by each card's selected answer. track
 * registers a card as QUEUED. markCompleted, and the upload and review callbacks writing
 * statusByKey directly, later move the key to COMPLETED or SERVER_ERROR.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.au.proto.PlaceIconConfig;

import java.util.HashMap;
import java.util.Map;

public final class TaskStatusTracker
{
    public final Map<PlaceIconConfig, SubmissionStatus> statusByKey;
    public final Map<PlaceIconConfig, TaskCardBase> taskByKey;
    
    public TaskStatusTracker() {
        super();
        this.taskByKey = new HashMap<PlaceIconConfig, TaskCardBase>();
        this.statusByKey = new HashMap<PlaceIconConfig, SubmissionStatus>();
    }
    
    public final void track(final TaskCardBase taskCardBase) {
        // Two cards with equal selected answers share one key, so a later track replaces the
        // earlier card and resets the status to QUEUED.
        this.taskByKey.put(taskCardBase.getSelectedAnswer(), taskCardBase);
        this.statusByKey.put(taskCardBase.getSelectedAnswer(), SubmissionStatus.QUEUED);
    }
    
    public final void markCompleted(final PlaceIconConfig placeIconConfig) {
        // The default instance is never recorded. Any other key gets COMPLETED even if no card is
        // mapped to it, and only a mapped card has its status updated.
        if (!placeIconConfig.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
            this.statusByKey.put(placeIconConfig, SubmissionStatus.COMPLETED);
            final TaskCardBase taskCardBase = this.taskByKey.get(placeIconConfig);
            if (taskCardBase != null) {
                taskCardBase.setStatus(TaskStatus.COMPLETED);
            }
        }
    }
}
