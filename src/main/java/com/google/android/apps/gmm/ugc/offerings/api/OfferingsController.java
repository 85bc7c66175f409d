/*
 * Declares the operations of an offerings flow. createSubmissions turns a place and photos into an
 * en of OfferingStepMapper, the same type displayDone takes along with MediaCounts. submitOffering
 * and showSubmission act on single offerings, and registerCallback takes a ResultCallback typed on
 * Place.
 */
package com.google.android.apps.gmm.ugc.offerings.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.MediaCounts;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStepMapper;
import com.google.common.c.en;
import com.google.maps.offering.OfferingType;

public interface OfferingsController {
    void displayDone(en<OfferingStepMapper> steps, MediaCounts counts);

    en<OfferingStepMapper> createSubmissions(Place place, en<Photo> photos);

    void registerCallback(ResultCallback<Place> resultCallback);

    void submitOffering(OfferingType offeringType, String str, OfferingDetails2 offeringDetails2, FragmentCallbacks fragmentCallbacks);

    void showSubmission(Offering offering);
}
