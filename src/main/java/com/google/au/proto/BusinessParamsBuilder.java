/*
 * Builder passing BusinessParams.DEFAULT_INSTANCE to bl; constructed by BusinessParams.a on
 * request 5.
 */
package com.google.au.proto;

public final class BusinessParamsBuilder extends com.google.ag.bl<BusinessParams, BusinessParamsBuilder> implements com.google.ag.dh {
    BusinessParamsBuilder() {
        super(BusinessParams.DEFAULT_INSTANCE);
    }
}
