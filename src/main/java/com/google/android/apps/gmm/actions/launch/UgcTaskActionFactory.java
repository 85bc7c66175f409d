/*
 * Injectable UGC task callback. It stores the request, which may be null, and the photo module in
 * a UgcTaskRunnable, and the TaskRequestSink is fetched only when that runnable runs.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.UgcTasksCallback;
import com.google.android.apps.gmm.ugc.tasks.api.PhotoTakenModule;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.au.proto.api.UgcTaskRequest;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class UgcTaskActionFactory implements UgcTasksCallback {

    public final Lazy<TaskRequestSink> ugcTaskProvider;

    @Inject
    public UgcTaskActionFactory(Lazy<TaskRequestSink> ugcTaskProvider) {
        this.ugcTaskProvider = ugcTaskProvider;
    }

    @Override
    public final Runnable showUgcTask(@Nullable UgcTaskRequest request, PhotoTakenModule module) {
        return new UgcTaskRunnable(this, request, module);
    }

}
