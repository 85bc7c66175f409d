/*
 * Continues an offering submission once its photo list is ready: a non-empty list starts an
 * annotation upload that tags those photos to the offering. The callback also logs an upload event
 * for the offering type. It attaches an OfferingsUploadTask to the upload future, sharing the
 * fragment's metrics recorder.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.shared.util.concurrent.CallableAdapter;
import com.google.android.apps.gmm.shared.util.concurrent.ResultCallback;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsMetricsRecorder;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsUploadTask;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.maps.proto.ugc.offering.OfferingAnnotationType;
import com.google.maps.offering.OfferingType;

import java.util.List;
import java.util.concurrent.Executor;

final class PhotoListCallback implements ResultCallback {
    private final UgcOfferingsFragment offerings;
    private final Offering request;

    PhotoListCallback(UgcOfferingsFragment ugcOfferingsFragment, Offering offering) {
        this.offerings = ugcOfferingsFragment;
        this.request = offering;
    }

    @Override
    public final void onSuccess(Object result) {
        UgcOfferingsFragment ugcOfferingsFragment = this.offerings;
        Offering offering = this.request;
        List list = (List) result;
        list.size();
        offering.photos.size();
        // An empty list starts no upload and logs nothing.
        if (!list.isEmpty()) {
            OfferingsMetricsRecorder recorder = ugcOfferingsFragment.metricsRecorder;
            ListenableFuture future = ugcOfferingsFragment.annotationUploader.startOfferingUploadTask(offering, OfferingAnnotationType.OFFERING_ANNOTATION_PHOTO_TAG, list);
            // An unrecognized type number makes forNumber return null, so the type falls back to
            // UNKNOWN_OFFERING_TYPE; an event is logged only for types present in uploadEvents.
            OfferingType offeringType = OfferingType.forNumber(offering.offeringType);
            if (offeringType == null) {
                offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
            }
            if (OfferingsMetricsRecorder.uploadEvents.containsKey(offeringType)) {
                recorder.eventLogger.log(OfferingsMetricsRecorder.uploadEvents.get(offeringType), null);
            }
            OfferingsUploadTask uploadTask = new OfferingsUploadTask(recorder, offeringType);
            CallableAdapter adapter = new CallableAdapter<>(uploadTask);
            // With the direct executor, the upload task runs on whichever thread completes the
            // future, or right away if the future is already done.
            Executor executor = MoreExecutors.directExecutor();
            Futures.addCallback(future, adapter, executor);
        }
    }
}
