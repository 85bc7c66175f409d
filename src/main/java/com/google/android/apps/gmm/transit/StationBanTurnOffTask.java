/*
 * Runnable that passes one stored feature id to dismissStop on the dialog's state store; the
 * dialog queues it when button -1 is clicked for a station ban.
 */
package com.google.android.apps.gmm.transit;

final class StationBanTurnOffTask implements Runnable {
    /**
     * Empty when the dialog arguments carry no feature id.
     */
    private final String featureId;
    private final TransitBanDialog dialog;

    @Override
    public final void run() {
        this.dialog.stateStore.dismissStop(this.featureId);
    }

    StationBanTurnOffTask(TransitBanDialog transitBanDialog, String str) {
        this.dialog = transitBanDialog;
        this.featureId = str;
    }
}
