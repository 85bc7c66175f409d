/*
 * RPC callback for the opt-out request that is sent when the user turns the receipt switch off.
 * Failure only shows the network toast and leaves the switch as it was. Success posts
 * ApplyOptedOutStateRunnable to uncheck the switch, then asks requestManager to reload the opt-in
 * status.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class OptOutRequestCallback implements RpcCallback {

    public final ReceiptProcessingPreferenceController controller;

    OptOutRequestCallback(ReceiptProcessingPreferenceController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(NetRequest serverRequest, RequestError failureType) {
        ReceiptProcessingPreferenceController controller = this.controller;
        controller.uiRunner.execute(
                new NetworkErrorToastRunnable(controller), ThreadType.UI_THREAD);
    }

    @Override
    public void onSuccess(NetRequest serverRequest, Object response) {
        // The opt-out succeeded: uncheck the switch and reload the opt-in state.
        controller.uiRunner.execute(
                new ApplyOptedOutStateRunnable(this), ThreadType.UI_THREAD);
        // This call runs directly on the callback's thread rather than through uiRunner.
        controller.requestManager.reloadOptInStatus();
    }
}
