/*
 * Deferred in-app URL handling. When run, it passes the URL to the factory's Lazy IntentHandler
 * through its handleUrl method.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.screenon.handlers.IntentHandler;

final class OpenInAppRunnable implements Runnable {

    private final ExternalIntentActionFactory subscriber;
    private final String url;

    OpenInAppRunnable(ExternalIntentActionFactory subscriber, String url) {
        this.subscriber = subscriber;
        this.url = url;
    }

    @Override
    public final void run() {
        ((IntentHandler) this.subscriber.accountProvider.get()).handleUrl(this.url);
    }

}
