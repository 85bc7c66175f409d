/*
 * Positive-button handler of the discard-changes dialog. It logs a UE3 event for the yes button
 * through the fragment's logger. Only after that logging does it make a call through the activity
 * it was given at construction.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class DiscardConfirmClickListener implements DialogInterface.OnClickListener {

    private final PersonalNotesFragment fragment;
    /**
     * This activity is captured when onBackPressed builds the dialog, and it is null if the
     * fragment had no host at that moment.
     */
    private final FragmentActivity activity;

    DiscardConfirmClickListener(PersonalNotesFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventLogger logger = fragment.ue3Logger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.DISCARD_PERSONAL_NOTE_DIALOG_YES;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
        activity.a.a.c.d();
    }
}
