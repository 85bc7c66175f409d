/*
 * Positive-button handler of the delete-note dialog. It logs the button's UE3 params unless they
 * are the EMPTY instance. Then, when the owner has a placemark, it unbinds the owner's views and
 * asks the places store to delete the note, reporting the outcome to a new
 * DeleteNoteResultCallback.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.CurvularViews;

final class DeleteNoteClickListener implements DialogInterface.OnClickListener {

    private final PersonalNotesViewModelImpl owner;
    private final Ue3LoggingParams logParams;

    DeleteNoteClickListener(PersonalNotesViewModelImpl owner,
                            Ue3LoggingParams logParams) {
        this.owner = owner;
        this.logParams = logParams;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This is an identity comparison, so only the shared EMPTY instance is skipped, not an
        // equal copy.
        if (logParams != Ue3LoggingParams.EMPTY) {
            owner.ue3Logger.logParams(logParams);
        }
        if (owner.placemarkRef != null) {
            CurvularViews.unbind(owner);
            owner.placesService.get()
                    .deletePersonalNote(new DeleteNoteResultCallback(owner),
                            owner.placemarkRef);
        }
    }
}
