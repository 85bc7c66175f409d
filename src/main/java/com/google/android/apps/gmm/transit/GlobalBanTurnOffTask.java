/*
 * Runnable that calls reset on the dialog's transit state store; the dialog queues it on its
 * executor in the global-ban case.
 */
package com.google.android.apps.gmm.transit;

final class GlobalBanTurnOffTask implements Runnable {
    private final TransitBanDialog dialog;

    @Override
    public final void run() {
        this.dialog.stateStore.reset();
    }

    GlobalBanTurnOffTask(TransitBanDialog transitBanDialog) {
        this.dialog = transitBanDialog;
    }
}
