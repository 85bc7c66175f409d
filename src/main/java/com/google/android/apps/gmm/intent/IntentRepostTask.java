/*
 * Runnable that redelivers an intent to the controller's activity; handleIntent posts it two
 * seconds after waking the screen.
 */
package com.google.android.apps.gmm.intent;

import android.content.Intent;

final class IntentRepostTask implements Runnable {
    private final Intent intent;
    private final ScreenWakeController controller;

    IntentRepostTask(ScreenWakeController screenWakeController, Intent intent) {
        this.controller = screenWakeController;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The marker extra lets handleIntent recognise the repost and not start another wake for
        // it.
        this.intent.putExtra("isIntentRepost", true);
        this.controller.activity.startActivity(this.intent);
    }
}
