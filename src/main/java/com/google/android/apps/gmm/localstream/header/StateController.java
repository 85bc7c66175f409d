/*
 * State that the result runnables update: they set the rating and busy flags, then call refresh.
 */
package com.google.android.apps.gmm.localstream.header;

public interface StateController {
    void refresh();

    void setRatingVisible(boolean visible);

    void setBusy(boolean busy);

    Boolean getSubmitted();

    Boolean getDismissed();
}
