/*
 * Fluent builder for OfferingRequest whose setters return the builder so calls can chain.
 * requestFollowUp takes no argument, so this type can only ask for the follow-up flag, not clear
 * it.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import java.util.List;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.maps.offering.OfferingOrigin;

public abstract class OfferingRequestBuilder {

    public abstract OfferingRequestBuilder setOffering(Offering offering);

    public abstract OfferingRequestBuilder setPhotos(List<Photo> photos);

    public abstract OfferingRequestBuilder setOrigin(OfferingOrigin origin);

    public abstract OfferingRequestBuilder requestFollowUp();

    public abstract OfferingRequest build();
}
