/*
 * Forwards a successful result to a gcore success listener after mapping it through the task's
 * converter.
 */
package com.google.android.libraries.gcoreclient.tasks.impl;

import com.google.android.libraries.gcoreclient.tasks.OnSuccessListener;
import com.google.android.libraries.gcoreclient.tasks.GcoreOnSuccessListener;

final class MappedSuccessListener implements OnSuccessListener {
    private final MappedTask task;
    private final GcoreOnSuccessListener listener;

    MappedSuccessListener(MappedTask task, GcoreOnSuccessListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // The converter runs on every delivery, so with several listeners it is applied once per
        // listener rather than cached.
        listener.onSuccess(task.converter.apply(result));
    }
}
