/*
 * Builds an Offering. The string and details setters reject null before they call copyOnWrite.
 * Every setter calls copyOnWrite before it writes to the instance. Each single-value setter marks
 * its field in bitField0 with the layout documented on Offering: 1 type, 2 details, 4 name, 8
 * price, 16 recommendation.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link Offering}. */
public final class OfferingBuilder extends com.google.ag.bl<Offering, OfferingBuilder> implements com.google.ag.dh {
    OfferingBuilder() {
        super(Offering.defaultInstance);
    }

    public final OfferingBuilder setType(com.google.maps.offering.OfferingType value) {
        copyOnWrite();
        instance.bitField0 |= 1;
        // Only the enum's number is kept, because the field is a plain int.
        instance.offeringType = value.number;
        return this;
    }

    public final OfferingBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.bitField0 |= 4;
        instance.name = value;
        return this;
    }

    public final OfferingBuilder setPrice(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.bitField0 |= 8;
        instance.price = value;
        return this;
    }

    public final OfferingBuilder setRecommendation(com.google.maps.offering.Recommendation value) {
        copyOnWrite();
        instance.bitField0 |= 16;
        instance.recommendationNumber = value.number;
        return this;
    }

    /**
     * Each call appends one url to the end of photoUrls.
     */
    public final OfferingBuilder addPhotoUrls(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        // The shared empty default list is replaced by a mutable copy before the first add.
        if (!instance.photoUrls.isModifiable()) {
            instance.photoUrls = com.google.ag.bk.mutableCopy(instance.photoUrls);
        }
        instance.photoUrls.add(value);
        return this;
    }

    public final OfferingBuilder setDetails(OfferingDetails2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.details = value;
        // Details takes bit 2, although it is the last setter here.
        instance.bitField0 |= 2;
        return this;
    }
}
