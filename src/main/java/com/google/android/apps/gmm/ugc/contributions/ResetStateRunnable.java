/*
 * Returns the uploader and its view model to an empty, idle state: it cancels any pending request,
 * clears cards and flags, then unbinds so the UI redraws.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.libraries.curvular.ViewModelBinder;

final class ResetStateRunnable implements Runnable {
    private final ContributionUploader presenter;


    ResetStateRunnable(ContributionUploader uploader) {
        presenter = uploader;
    }

    @Override
    public final void run() {
        ContributionUploader uploader = presenter;
        // Cancelling first stops a response already on its way from repopulating the cards this
        // runnable clears.
        if (uploader.pendingRequest != null) {
            uploader.pendingRequest.cancel();
        }

        // loaded is set true and loading false, so the screen shows a finished, empty list rather
        // than a spinner.
        uploader.viewModel.loaded = true;
        uploader.viewModel.clearCards();
        uploader.viewModel.loading = false;
        uploader.contributionId = null;
        uploader.requestInFlight = false;
        // Unbind runs last so that the view sees all of the reset fields together.
        ViewModelBinder.unbind(uploader.viewModel);
    }
}
