/*
 * Session callback passed when a session is opened; its onCompleted does nothing, so completion
 * reports from the session are dropped.
 */
package com.google.android.libraries.assistant.appintegration;

import com.google.android.libraries.assistant.appintegration.core.aidl.AppIntegrationSessionCallbackStub;

final class NoOpConnectionListener extends AppIntegrationSessionCallbackStub {
    @Override
    public final void onCompleted() {
    }
}
