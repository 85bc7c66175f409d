/*
 * Marks a SendKitView as completed when the Completable finishes. onComplete only sets the view's
 * completed flag to true and never resets it.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.core.Completable;

final class EnableFlagCallback implements Completable {
    private final SendKitView sendKitView;
    
    @Override
    public final void onComplete() {
        this.sendKitView.completed = true;
    }
    
    EnableFlagCallback(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }
}
