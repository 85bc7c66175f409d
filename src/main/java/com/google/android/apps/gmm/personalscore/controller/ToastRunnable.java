/*
 * Shows a long toast with the given string resource on the manager's activity; callers run it on
 * the manager's executor.
 */
package com.google.android.apps.gmm.personalscore.controller;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    private final PersonalScoreManager manager;
    private final int messageResId;

    @Override
    public final void run() {
        PersonalScoreManager personalScoreManager = this.manager;
        int i = this.messageResId;
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(personalScoreManager.fragment, i, 1).show();
    }

    ToastRunnable(PersonalScoreManager personalScoreManager, int i) {
        this.manager = personalScoreManager;
        this.messageResId = i;
    }
}
