/*
 * RPC callback for the status load that starts when the user turns the receipt switch on. On
 * success it chooses one of three UI actions: confirm when the state is already OPTED_IN, open the
 * opt-in dialog when revision bit 2 is set, and otherwise show the network toast. Every outcome,
 * failure included, ends by posting ShowReceiptPreferenceRunnable, which reverses the change that
 * ReceiptProcessingChangeListener made before the load.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.OptInState;
import com.google.maps.fuel.OptInStatus;

final class OptInStatusLoadCallback implements RpcCallback {
    public final ReceiptProcessingPreferenceController controller;

    OptInStatusLoadCallback(ReceiptProcessingPreferenceController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(NetRequest serverRequest, RequestError failureType) {
        // Show an error and re-enable the preference.
        ReceiptProcessingPreferenceController controller = this.controller;
        controller.uiRunner.execute(
                new NetworkErrorToastRunnable(controller), ThreadType.UI_THREAD);
        // Posting this on failure as well keeps the switch usable after a network error.
        controller.uiRunner.execute(
                new ShowReceiptPreferenceRunnable(controller), ThreadType.UI_THREAD);
    }

    @Override
    public void onSuccess(NetRequest serverRequest, Object result) {
        OptInEnvelope response = (OptInEnvelope) result;
        // The user asked to opt in: confirm if already opted in, otherwise show the opt-in dialog.
        OptInStatus optInStatus = response.optInStatus;
        OptInState status =
                OptInState.forNumber((optInStatus == null ? OptInStatus.DEFAULT_INSTANCE : optInStatus).state);
        // An unrecognised state number becomes UNKNOWN_OPT_IN_STATE and so takes the not-opted-in
        // branch.
        if (status == null) {
            status = OptInState.UNKNOWN_OPT_IN_STATE;
        }
        if (status == OptInState.OPTED_IN) {
            // Already opted in. Just confirm.
            controller.uiRunner.execute(
                    new ApplyOptedInStateRunnable(this), ThreadType.UI_THREAD);
        } else {
            OptInStatus details = response.optInStatus;
            // Tests bit 2 of revision. For example, revision 3 (binary 11) gives 3 & 2 = 2 and
            // opens the dialog, while revision 1 gives 0 and shows the toast. A missing status
            // uses the default instance.
            if (((details == null ? OptInStatus.DEFAULT_INSTANCE : details).revision & 2) == 2) {
                // The status carries the details for the opt-in dialog.
                controller.uiRunner.execute(
                        new OpenReceiptOptInRunnable(this, response), ThreadType.UI_THREAD);
            } else {
                // Unexpected status; show an error.
                response.toString();
                ReceiptProcessingPreferenceController controller = this.controller;
                controller.uiRunner.execute(
                        new NetworkErrorToastRunnable(controller), ThreadType.UI_THREAD);
            }
        }
        // Re-enable the preference.
        ReceiptProcessingPreferenceController controller = this.controller;
        // This step follows every branch above, so no success path leaves the guarded change in
        // place.
        controller.uiRunner.execute(
                new ShowReceiptPreferenceRunnable(controller), ThreadType.UI_THREAD);
    }
}
