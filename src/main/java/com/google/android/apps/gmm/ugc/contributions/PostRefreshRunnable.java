/*
 * Finishes a refresh on the UI thread: it unbinds the contributions view model, notifies the
 * optional callback, then marks the uploader idle.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.libraries.curvular.ViewModelBinder;

final class PostRefreshRunnable implements Runnable {
    private final ContributionUploader presenter;

    PostRefreshRunnable(ContributionUploader uploader) {
        presenter = uploader;
    }

    @Override
    public final void run() {
        ContributionUploader uploader = presenter;
        ViewModelBinder.unbind(uploader.viewModel);
        if (uploader.callback != null) {
            // requestInFlight is still true while the callback runs, because it is cleared only
            // after this call.
            uploader.callback.onComplete();
        }

        uploader.requestInFlight = false;
    }
}
