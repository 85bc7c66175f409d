/*
 * RPC callback for the background opt-in status load that
 * ReceiptProcessingPreferenceController.refresh starts. Both outcomes go through the controller's
 * uiRunner to the UI thread: failure shows the network toast, and success posts
 * ApplyOptInStateRunnable to set the switch. Unlike OptInStatusLoadCallback, it never posts
 * ShowReceiptPreferenceRunnable.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInEnvelope;

final class OptInStatusFetchCallback implements RpcCallback {
    public final ReceiptProcessingPreferenceController controller;

    OptInStatusFetchCallback(ReceiptProcessingPreferenceController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(NetRequest serverRequest, RequestError failureType) {
        // Problem connecting to the network, show a toast.
        ReceiptProcessingPreferenceController controller = this.controller;
        controller.uiRunner.execute(
                new NetworkErrorToastRunnable(controller), ThreadType.UI_THREAD);
    }

    @Override
    public void onSuccess(NetRequest serverRequest, Object result) {
        // The result is cast without a check, so this callback must only be attached to requests
        // whose response is an OptInEnvelope.
        OptInEnvelope response = (OptInEnvelope) result;
        // Apply the loaded state on the UI thread.
        controller.uiRunner.execute(
                new ApplyOptInStateRunnable(this, response),
                ThreadType.UI_THREAD);
    }
}
