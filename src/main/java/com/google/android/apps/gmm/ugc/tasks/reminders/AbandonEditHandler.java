/*
 * Decides whether a transition may go ahead while an edit is pending. enqueue runs the runnable at
 * once unless editTask is set and reports pending tasks. In that case a yes/no dialog appears: yes
 * runs the runnable through ConfirmClickListener, and no only dismisses the dialog. isQueued
 * checks the given fragment itself, not editTask.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import android.app.AlertDialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.TransitionQueue;
import com.google.android.apps.gmm.ugc.tasks.api2.PendingTaskChecker;
import com.google.android.apps.maps.R;

public class AbandonEditHandler implements TransitionQueue {
    /**
     * Assigned after construction and may stay null; while it is null, enqueue never prompts.
     */
    @f.a.a_2
    public PendingTaskChecker editTask;

    public final BaseFragmentActivity activity;

    @f.b.a_2
    public AbandonEditHandler(BaseFragmentActivity baseFragmentActivity) {
        this.activity = baseFragmentActivity;
    }

    @Override
    public final void enqueue(Runnable runnable) {
        if (this.editTask != null && this.editTask.hasPendingTasks()) {
            new AlertDialog.Builder(this.activity)
                    .setTitle("Abandon Edit?")
                    .setMessage("Any changes you have made will not be submitted")
                    .setPositiveButton(R.string.YES_BUTTON, new ConfirmClickListener(runnable))
                    .setNegativeButton(R.string.NO_BUTTON, DismissClickListener.DISMISS_LISTENER)
                    .show();
        } else {
            runnable.run();
        }
    }

    @Override
    public final boolean isQueued(android.support.v4.app.k_2 fragment) {
        return (fragment instanceof PendingTaskChecker)
                && ((PendingTaskChecker) fragment).hasPendingTasks();
    }

    @Override
    public final void flush() {
    }
}
