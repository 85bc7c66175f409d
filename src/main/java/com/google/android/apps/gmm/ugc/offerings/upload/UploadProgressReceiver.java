package com.google.android.apps.gmm.ugc.offerings.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.gmm.photo.media.PhotoUploadObserver;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.common.a.a_2;
import com.google.common.a.bb;
import com.google.common.a.bv;

/**
 * Forwards two signals to the listener. A progress broadcast carries a client key; a store state
 * change carries none, which makes every pending upload be rechecked.
 */
final class UploadProgressReceiver extends BroadcastReceiver implements PhotoUploadObserver {

    private final ResultCallback<bb<String>> listener;

    UploadProgressReceiver(ResultCallback<bb<String>> listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        bb<UploadProgress> uploadState = PhotoUploadController.parseUploadState(
            intent);
        if (uploadState.a()) {
            String clientKey = uploadState.b().clientKey;
            String gmsCoreKey = uploadState.b().gmsCoreKey;
            // Broadcasts without a client key, or with an unparseable payload, are ignored.
            if (!TextUtils.isEmpty(clientKey)) {
                ResultCallback<bb<String>> callback = this.listener;
                if (clientKey == null) {
                    throw new NullPointerException();
                }
                callback.onResult(new bv<>(clientKey));
            }
        }
    }

    @Override
    public final void onUploadStateChanged() {
        // With no key, UploadRemovalTask rechecks all pending uploads.
        listener.onResult((bb<String>) (bb) a_2.a);
    }
}
