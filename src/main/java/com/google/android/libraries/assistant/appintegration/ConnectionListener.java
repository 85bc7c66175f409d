/*
 * Callback run when ClientServiceConnection refuses, fails or loses a connection; the success path
 * does not call it.
 */
package com.google.android.libraries.assistant.appintegration;

public interface ConnectionListener {
    void onConnectionChanged();
}
