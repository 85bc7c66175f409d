/*
 * Handles the reply to the follow-up request that OfferingSubmitter sends: it stores the Operation
 * on the submitter and then triggers the thanks dialog.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.base.Optional;
import com.google.maps.fuel.Operation;

final class OfferingResponseCallback implements RenderState {

    private final OfferingSubmitter presenter;

    OfferingResponseCallback(OfferingSubmitter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Operation operation) {
        OfferingSubmitter offeringSubmissionController = this.presenter;
        if (operation == null) {
            throw new NullPointerException();
        }
        // The reply is stored before notifyThanks runs, because that method does nothing unless
        // offeringResponse is present.
        offeringSubmissionController.offeringResponse = Optional.of(operation);
        offeringSubmissionController.notifyThanks();
    }
}
