/*
 * Runnable that sends a LOGIN_STATUS_EVENT trigger to the request manager each time it runs, and
 * does nothing else.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;

final class LoginStatusTask implements Runnable {
    private final PassiveAssistRequestManager controller;

    LoginStatusTask(PassiveAssistRequestManager controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.trigger(TriggerEvent.LOGIN_STATUS_EVENT);
    }
}
