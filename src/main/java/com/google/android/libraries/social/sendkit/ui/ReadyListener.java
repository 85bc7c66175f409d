/*
 * Completion callback that only sets the send-kit view's ready flag and triggers nothing else.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.core.Completable;

final class ReadyListener implements Completable {
    private final SendKitView sendKitView;

    @Override
    public final void onComplete() {
        this.sendKitView.ready = true;
    }

    ReadyListener(SendKitView sendKitView2) {
        this.sendKitView = sendKitView2;
    }
}
