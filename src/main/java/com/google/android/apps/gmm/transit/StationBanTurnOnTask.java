/*
 * Runnable that passes one stored feature id to activateStop on the dialog's state store; the
 * dialog queues it for any station-ban button other than -1.
 */
package com.google.android.apps.gmm.transit;

final class StationBanTurnOnTask implements Runnable {
    /**
     * Empty when the dialog arguments carry no feature id.
     */
    private final String featureId;
    private final TransitBanDialog dialog;

    @Override
    public final void run() {
        this.dialog.stateStore.activateStop(this.featureId);
    }

    StationBanTurnOnTask(TransitBanDialog transitBanDialog, String str) {
        this.dialog = transitBanDialog;
        this.featureId = str;
    }
}
