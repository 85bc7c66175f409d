/*
 * Resend action for a failed question post: running it sends the failed request's payload, cast
 * back to a Trip, through sendAskRequest again, sign-in check included.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.maps.fuel.Trip;

final class SubmitQuestionRunnable implements Runnable {
    private final AskAQuestionPage page;
    private final NetRequest response;

    SubmitQuestionRunnable(AskAQuestionPage page, NetRequest response) {
        this.page = page;
        this.response = response;
    }

    @Override
    public final void run() {
        this.page.sendAskRequest((Trip) this.response.payload);
    }
}
