/*
 * Continuation that runs after a batch of photo uploads settles. It submits the request's offering
 * together with the server keys of the successful uploads, then registers the returned future for
 * tracking.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.util.a.cc;
import com.google.maps.fuel.StepList2;
import com.google.maps.offering.OfferingType;

import java.util.List;

final class OfferingResultListener implements ResultCallback<List<String>> {

    private final OfferingSubmitter presenter;
    private final OfferingRequest request;

    OfferingResultListener(OfferingSubmitter presenter, OfferingRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final void onResult(List<String> data) {
        OfferingSubmitter offeringSubmissionController = this.presenter;
        OfferingRequest request = this.request;
        List<String> keys = data;
        OfferingsController offeringsController = offeringSubmissionController.resultHandler;
        // keys can be shorter than the photo list because failed uploads are left out. An empty
        // list still submits the offering.
        cc<StepList2> futureStepList = offeringSubmissionController.offeringClient
            .submitContribution(request.offering(), request.origin(), keys);
        // A type number with no matching enum constant falls back to UNKNOWN_OFFERING_TYPE, which
        // is the same mapping OfferingSubmitter uses when there are no photos.
        OfferingType offeringType = OfferingType.forNumber(request.offering().offeringType);
        offeringsController.trackSubmission(futureStepList,
            offeringType == null ? OfferingType.UNKNOWN_OFFERING_TYPE : offeringType);
    }
}
