/*
 * Builds OfferingsEditEvent messages from the default instance and lets callers set the offering
 * name.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingsEditEvent}. */
public final class OfferingsEditEventBuilder extends com.google.ag.bl<OfferingsEditEvent, OfferingsEditEventBuilder> implements com.google.ag.dh {
    OfferingsEditEventBuilder() {
        super(OfferingsEditEvent.defaultInstance);
    }

    /**
     * A null throws before copyOnWrite, leaving the builder unchanged; any other value sets bit 1
     * and the name.
     */
    public final OfferingsEditEventBuilder setOfferingName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.bitField0 |= 1;
        instance.offeringName = value;
        return this;
    }
}
