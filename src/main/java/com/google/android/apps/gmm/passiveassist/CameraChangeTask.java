/*
 * Runnable that reports a CAMERA_CHANGE trigger event to the request manager each time it runs,
 * and does nothing else.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;

final class CameraChangeTask implements Runnable {
    private final PassiveAssistRequestManager controller;

    CameraChangeTask(PassiveAssistRequestManager controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.trigger(TriggerEvent.CAMERA_CHANGE);
    }
}
