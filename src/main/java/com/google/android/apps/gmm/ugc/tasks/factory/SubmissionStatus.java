/*
 * Lifecycle states for a submission. The code shown writes QUEUED, COMPLETED and SERVER_ERROR into
 * TaskStatusTracker's map.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

public enum SubmissionStatus
{
    QUEUED, SENT, COMPLETED, SERVER_ERROR, CLIENT_ERROR, NOT_TRACKED;
}
