/*
 * Runnable that shows the edit-history failure message as a long toast, with the content's
 * activity as the context.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import android.widget.Toast;

import com.google.android.apps.maps.R;

final class HistoryFailureToast implements Runnable {
    private final HistoryEditListener listener;

    @Override
    public final void run() {
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(listener.sheet.activityProvider, R.string.PERSONAL_SCORE_EDIT_HISTORY_FAILURE, 1).show();
    }

    HistoryFailureToast(HistoryEditListener historyEditListener) {
        this.listener = historyEditListener;
    }
}
