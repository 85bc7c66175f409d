/*
 * Turns a failure of the wrapped task into a cancel callback on the gcore side.
 */
package com.google.android.libraries.gcoreclient.tasks.impl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.gcoreclient.tasks.OnCanceledListener;

final class MappedFailureListener implements OnFailureListener {
    private final MappedTask task;
    private final OnCanceledListener listener;

    MappedFailureListener(MappedTask task, OnCanceledListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Both branches end in onCanceled, so the listener never receives the exception. When a
        // converter exists, it is run on the exception first.
        if (task.exceptionConverter != null) {
            task.exceptionConverter.convert(exception);
            listener.onCanceled();
        } else {
            listener.onCanceled();
        }
    }
}
