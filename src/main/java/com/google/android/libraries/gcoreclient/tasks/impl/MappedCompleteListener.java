/*
 * Adapts a completion callback on the wrapped Play services task into one on the gcore side. Each
 * completion rewraps the finished task with the same result converter and hands it to the gcore
 * listener.
 */
package com.google.android.libraries.gcoreclient.tasks.impl;

import com.google.android.libraries.gcoreclient.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.gcoreclient.tasks.GcoreOnCompleteListener;

final class MappedCompleteListener implements OnCompleteListener {
    private final MappedTask task;
    private final GcoreOnCompleteListener listener;

    MappedCompleteListener(MappedTask task, GcoreOnCompleteListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task gmsTask) {
        // The new wrapper gets a null exception converter, so its getException returns the raw
        // exception.
        listener.onComplete(new MappedTask<>(gmsTask, task.converter, null));
    }
}
