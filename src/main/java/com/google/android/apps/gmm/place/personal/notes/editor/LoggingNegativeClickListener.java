/*
 * Negative-button handler of the delete and retry-delete dialogs built by showDeleteConfirmation.
 * It only logs the cancel button's UE3 params, skipping them when they are the shared EMPTY
 * instance, and leaves the note untouched.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class LoggingNegativeClickListener implements DialogInterface.OnClickListener {

    private final PersonalNotesViewModelImpl owner;
    private final Ue3LoggingParams logParams;

    LoggingNegativeClickListener(PersonalNotesViewModelImpl owner,
                                 Ue3LoggingParams logParams) {
        this.owner = owner;
        this.logParams = logParams;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (logParams != Ue3LoggingParams.EMPTY) {
            owner.ue3Logger.logParams(logParams);
        }
    }
}
