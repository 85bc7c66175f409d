/*
 * Case 4 of PlaceRequest3.a creates this, passing PlaceRequest3.defaultInstance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceRequestBuilder2 extends bl<PlaceRequest3, PlaceRequestBuilder2> implements dh {
    PlaceRequestBuilder2() {
        super(PlaceRequest3.defaultInstance);
    }
}
