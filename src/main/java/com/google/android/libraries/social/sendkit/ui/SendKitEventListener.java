/*
 * Public callbacks for the send lifecycle, account selection, dismissal and changes in whether
 * sending is enabled.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitState;

public interface SendKitEventListener {
    void onAccountSelected(SendKitState sendKitState);

    void onDismissed();

    void onSendCancelled();

    void onSendCompleted();

    void onSendEnabledChanged(boolean z);

    void onSendFailed();

    void onSendStarted();
}
