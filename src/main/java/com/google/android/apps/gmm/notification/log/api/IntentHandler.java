/*
 * Handles a notification intent, taking a Runnable supplied alongside it.
 */
package com.google.android.apps.gmm.notification.log.api;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent, Runnable runnable);
}
