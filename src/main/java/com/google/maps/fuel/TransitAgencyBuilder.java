package com.google.maps.fuel;

public final class TransitAgencyBuilder extends com.google.ag.bl<TransitAgency, TransitAgencyBuilder> implements com.google.ag.dh
{
    /**
     * Hands TransitAgency.defaultInstance to com.google.ag.bl; TransitAgency's method a creates
     * these for id 5.
     */
    TransitAgencyBuilder() {
        super(TransitAgency.defaultInstance);
    }
}
