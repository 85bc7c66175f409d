/*
 * Companion of OfferingMeta made by request 5; passes OfferingMeta.DEFAULT_INSTANCE to bl's
 * constructor.
 */
package com.google.maps.offering.detail;

public final class OfferingMetaBuilder extends com.google.ag.bl<OfferingMeta, OfferingMetaBuilder> implements com.google.ag.dh {
    OfferingMetaBuilder() {
        super(OfferingMeta.DEFAULT_INSTANCE);
    }
}
