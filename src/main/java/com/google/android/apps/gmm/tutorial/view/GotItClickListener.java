/*
 * Click handler for got-it buttons: it logs the overlay's got-it params, which subclasses may
 * override, then calls onDismiss if a listener is set.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.view.View;

final class GotItClickListener implements View.OnClickListener {

    private final BaseTutorialView tutorialView;

    GotItClickListener(BaseTutorialView tutorialView) {
        this.tutorialView = tutorialView;
    }

    @Override
    public final void onClick(View v) {
        tutorialView.veLogger.logParams(tutorialView.getGotItVeParams());
        if (tutorialView.listener != null) {
            tutorialView.listener.onDismiss();
        }
    }
}
