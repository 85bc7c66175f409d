/*
 * Negative-button handler of the discard-changes dialog that PersonalNotesFragment.onBackPressed
 * shows. It records a UE3 event for the no button through the fragment's logger and does nothing
 * else, so the fragment keeps the edited text.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class DiscardCancelClickListener implements DialogInterface.OnClickListener {

    private final PersonalNotesFragment fragment;

    DiscardCancelClickListener(PersonalNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventLogger logger = fragment.ue3Logger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.DISCARD_PERSONAL_NOTE_DIALOG_NO;
        Ue3LoggingParams params = builder.build();
        // The validity check only logs an error when clientLeafVe is missing after build(). The
        // params are logged regardless.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
    }
}
