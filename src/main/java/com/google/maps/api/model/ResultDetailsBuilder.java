/*
 * Package-private builder started from ResultDetails.DEFAULT_INSTANCE; ResultDetails.a makes one
 * for request 5.
 */
package com.google.maps.api.model;

public final class ResultDetailsBuilder extends com.google.ag.bl<ResultDetails, ResultDetailsBuilder> implements com.google.ag.dh {
    ResultDetailsBuilder() {
        super(ResultDetails.DEFAULT_INSTANCE);
    }
}
