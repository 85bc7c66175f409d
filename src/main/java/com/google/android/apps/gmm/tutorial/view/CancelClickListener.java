/*
 * Click handler for the personal search tutorial's cancel button: it logs params carrying the
 * cancel-button code through the overlay's logger and then calls the listener's onShow.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class CancelClickListener implements View.OnClickListener {

    private final BaseTutorialView tutorialView;

    CancelClickListener(BaseTutorialView tutorialView) {
        this.tutorialView = tutorialView;
    }

    @Override
    public final void onClick(View v) {
        // The params are rebuilt on each click with PERSONAL_SEARCH_TUTORIAL_CANCEL_BUTTON, the
        // same code PersonalSearchTutorialView tags the button with.
        EventCode defaultVe = EventCode.PERSONAL_SEARCH_TUTORIAL_CANCEL_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = defaultVe;

        Ue3LoggingParams params = builder.build();

        if (bf.a(params.serverEi)
                && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        // Logging comes before the callback, and the callback is skipped when the overlay holds no
        // listener.
        tutorialView.veLogger.logParams(params);
        if (tutorialView.listener != null) {
            tutorialView.listener.onShow();
        }
    }
}
