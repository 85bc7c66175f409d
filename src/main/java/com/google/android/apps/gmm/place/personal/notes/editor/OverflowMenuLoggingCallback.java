/*
 * Returned by PersonalNotesOverflowMenu.getRatingBadge. When invoked, it builds one UE3 param set
 * for the edit entry and one for the delete entry, and records an impression of each through the
 * presenter's logger, edit first and delete second.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Simple {@link ActionCallback} that logs UE3 impressions of the overflow menu items.
 */
final class OverflowMenuLoggingCallback implements ActionCallback {

    private final PersonalNotesOverflowMenu overflowMenu;

    OverflowMenuLoggingCallback(PersonalNotesOverflowMenu overflowMenu) {
        this.overflowMenu = overflowMenu;
    }

    @Override
    public final void onAction() {
        EventLogger editLogger = overflowMenu.presenter.ue3Logger;
        ParamsBuilder2 editBuilder = Ue3LoggingParams.builder();
        editBuilder.clientLeafVe = EventCode.PERSONAL_NOTES_EDIT_NOTE;
        Ue3LoggingParams editParams = editBuilder.build();
        // This check only logs an error if build() drops the clientLeafVe set above. The
        // impression is still logged.
        if (Strings.isNullOrEmpty(editParams.serverEi) && Strings.isNullOrEmpty(editParams.serverVed)
                && editParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // createBadgeBinding passes the same event code to logParams when this entry is handled
        // there. Here it goes through logImpression instead.
        editLogger.logImpression(editParams);

        // This reads the same presenter logger again, so both impressions reach one EventLogger.
        EventLogger deleteLogger = overflowMenu.presenter.ue3Logger;
        ParamsBuilder2 deleteBuilder = Ue3LoggingParams.builder();
        deleteBuilder.clientLeafVe = EventCode.PERSONAL_NOTES_DELETE_NOTE;
        Ue3LoggingParams deleteParams = deleteBuilder.build();
        if (Strings.isNullOrEmpty(deleteParams.serverEi) && Strings.isNullOrEmpty(deleteParams.serverVed)
                && deleteParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        deleteLogger.logImpression(deleteParams);
    }
}
