/*
 * Passes BusinessStatus.DEFAULT_INSTANCE to com.google.ag.bl, so constructing one initializes
 * BusinessStatus first.
 */
package com.google.maps.proto;

public final class BusinessStatusBuilder extends com.google.ag.bl<BusinessStatus, BusinessStatusBuilder> implements com.google.ag.dh {
    BusinessStatusBuilder() {
        super(BusinessStatus.DEFAULT_INSTANCE);
    }
}
