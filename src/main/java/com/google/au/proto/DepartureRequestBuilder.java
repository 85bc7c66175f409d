/*
 * Builder returned by id 5 of DepartureRequest's dispatch, starting from
 * DepartureRequest.DEFAULT_INSTANCE through the bn superclass.
 */
package com.google.au.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class DepartureRequestBuilder extends bn<DepartureRequest, DepartureRequestBuilder> implements dh {

    DepartureRequestBuilder() {
        super(DepartureRequest.DEFAULT_INSTANCE);
    }
}
