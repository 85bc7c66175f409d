package com.google.android.libraries.gsa.connection.events;

import android.content.Intent;

/**
 * The listener for callbacks from the connection.
 */
public interface IntentListener {
    /**
     * Callback when an intent is received.
     */
    void onIntent(Intent intent);

    /**
     * Callback when the client is now ready to service requests.
     */
    void onReady();
}
