/*
 * Fallback for URLs that cannot be launched as an intent. When run, it passes the factory's
 * activity, event logger and the URL to SubscriberChain.showUrl.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.actions.util.SubscriberChain;

final class ShowUrlRunnable implements Runnable {

    private final ExternalIntentActionFactory subscriber;
    private final String value;

    ShowUrlRunnable(ExternalIntentActionFactory subscriber, String value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void run() {
        ExternalIntentActionFactory factory = this.subscriber;
        SubscriberChain.showUrl(factory.activity, factory.eventLogger, this.value);
    }

}
