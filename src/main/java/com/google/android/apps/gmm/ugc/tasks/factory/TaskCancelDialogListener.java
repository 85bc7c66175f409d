/*
 * On dialog cancel, clears the task card and sets its status back to NOT_STARTED. This is the same
 * reset TaskRetryDialogListener applies on its negative button.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;

final class TaskCancelDialogListener implements DialogInterface.OnCancelListener
{
    private final TaskCardBase listener;
    
    TaskCancelDialogListener(final TaskCardBase listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final TaskCardBase listener = this.listener;
        listener.clear();
        listener.setStatus(TaskStatus.NOT_STARTED);
    }
}
