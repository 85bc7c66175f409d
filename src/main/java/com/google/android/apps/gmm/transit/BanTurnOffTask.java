/*
 * Runnable that, when run, calls disable on the transit state store of the dialog it was built
 * with.
 */
package com.google.android.apps.gmm.transit;

final class BanTurnOffTask implements Runnable {
    private final TransitBanDialog dialog;

    @Override
    public final void run() {
        this.dialog.stateStore.disable();
    }

    BanTurnOffTask(TransitBanDialog transitBanDialog) {
        this.dialog = transitBanDialog;
    }
}
