/*
 * Receives a StartPageRequest's outcome: onCancel after a cancel, and onRequestFailed on
 * completion, possibly with a null error.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.shared.net.NetworkError;

import javax.annotation.Nullable;

public interface StartPageRequestListener {
    void onCancel(StartPageRequest startPageRequest);

    void onRequestFailed(StartPageRequest startPageRequest, @Nullable NetworkError networkError);
}
