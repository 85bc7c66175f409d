/*
 * Deferred UGC task submission. When run, it passes the stored request, which may be null, and the
 * photo module to submitTask on the factory's Lazy TaskRequestSink.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.ugc.tasks.api.PhotoTakenModule;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.au.proto.api.UgcTaskRequest;

final class UgcTaskRunnable implements Runnable {

    private final UgcTaskActionFactory subscriber;
    /**
     * Holds the PhotoTakenModule; the constructor takes it after the request, the same order the
     * factory uses.
     */
    private final PhotoTakenModule value;
    private final UgcTaskRequest request;

    UgcTaskRunnable(UgcTaskActionFactory subscriber, UgcTaskRequest request, PhotoTakenModule value) {
        this.subscriber = subscriber;
        this.request = request;
        this.value = value;
    }

    @Override
    public final void run() {
        UgcTaskActionFactory factory = this.subscriber;
        UgcTaskRequest request = this.request;
        PhotoTakenModule module = this.value;
        ((TaskRequestSink) factory.ugcTaskProvider.get()).submitTask(request, module);
    }

}
