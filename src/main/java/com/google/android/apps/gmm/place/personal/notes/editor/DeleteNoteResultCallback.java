/*
 * Receives the outcome of a delete-note request started by DeleteNoteClickListener. In every case
 * the presenter's bound views are unbound. When start is false, it builds three UE3 param sets
 * (for the retry dialog, its yes button and its no button) and hands them to
 * showDeleteConfirmation. A yes press there sends a fresh delete request through a new instance of
 * this class.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import com.google.android.apps.gmm.ResourceIds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.api.ToggleListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * {@link ToggleListener} that reports the result of deleting a note and offers a retry when it failed.
 */
final class DeleteNoteResultCallback implements ToggleListener {

    private final PersonalNotesViewModelImpl presenter;

    DeleteNoteResultCallback(PersonalNotesViewModelImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onToggle(boolean start) {
        CurvularViews.unbind(presenter);
        if (!start) {
            ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
            dialogBuilder.clientLeafVe = EventCode.RETRY_DELETE_PERSONAL_NOTE_DIALOG;
            Ue3LoggingParams dialogParams = dialogBuilder.build();
            // clientLeafVe was set just above, so this check logs an error only if build() leaves
            // that field null. The params are used either way.
            if (Strings.isNullOrEmpty(dialogParams.serverEi) && Strings.isNullOrEmpty(dialogParams.serverVed)
                    && dialogParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
            confirmBuilder.clientLeafVe = EventCode.RETRY_DELETE_PERSONAL_NOTE_DIALOG_YES;
            Ue3LoggingParams confirmParams = confirmBuilder.build();
            if (Strings.isNullOrEmpty(confirmParams.serverEi) && Strings.isNullOrEmpty(confirmParams.serverVed)
                    && confirmParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
            cancelBuilder.clientLeafVe = EventCode.RETRY_DELETE_PERSONAL_NOTE_DIALOG_NO;
            Ue3LoggingParams cancelParams = cancelBuilder.build();
            if (Strings.isNullOrEmpty(cancelParams.serverEi) && Strings.isNullOrEmpty(cancelParams.serverVed)
                    && cancelParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            // The retry text replaces the first-time confirmation text. The yes button again uses
            // DeleteNoteClickListener, so retries repeat for as long as the result keeps coming
            // back false.
            presenter.showDeleteConfirmation(ResourceIds.RETRY_DELETE_PERSONAL_NOTE_DIALOG_TEXT,
                    dialogParams, confirmParams, cancelParams);
        }
    }
}
