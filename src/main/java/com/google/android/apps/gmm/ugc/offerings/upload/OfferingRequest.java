/*
 * Abstract value read by OfferingSubmitter: the offering and its origin feed the contribution
 * call, the photos are uploaded first, and requestsFollowUp decides whether a follow-up request is
 * sent.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import java.util.List;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.maps.offering.OfferingOrigin;

public abstract class OfferingRequest {
       public abstract boolean requestsFollowUp();

       public abstract OfferingOrigin origin();

       public abstract List<Photo> photos();

       public abstract Offering offering();

}
