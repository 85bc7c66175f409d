/*
 * Receives upload progress both as broadcasts and as PhotoManager observer callbacks, and forwards
 * both to one listener. A parseable broadcast with a non-empty client key passes that key, so only
 * matching uploads are re-checked. An observer callback passes absent, which makes
 * UploadRemovalTask re-check every pending upload.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.gmm.photo.media.PhotoUploadObserver;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.common.base.Optional;

final class UploadProgressReceiver extends BroadcastReceiver implements PhotoUploadObserver {

    private final ResultCallback<Optional<String>> listener;

    UploadProgressReceiver(ResultCallback<Optional<String>> listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Optional<UploadProgress> uploadState = PhotoUploadController.parseUploadState(
            intent);
        if (uploadState.isPresent()) {
            String clientKey = uploadState.get().clientKey;
            String gmsCoreKey = uploadState.get().gmsCoreKey;
            // Broadcasts without a client key are ignored, so they trigger no re-check.
            if (!TextUtils.isEmpty(clientKey)) {
                ResultCallback<Optional<String>> callback = this.listener;
                if (clientKey == null) {
                    throw new NullPointerException();
                }
                callback.onResult(Optional.of(clientKey));
            }
        }
    }

    @Override
    public final void onUploadStateChanged() {
        listener.onResult((Optional<String>) (Optional) Optional.absent());
    }
}
