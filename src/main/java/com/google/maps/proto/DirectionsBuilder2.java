/*
 * Ties bl to RequestOptions, and each instance starts from RequestOptions.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DirectionsBuilder2 extends bl<RequestOptions, DirectionsBuilder2> implements dh {
    DirectionsBuilder2() {
        super(RequestOptions.defaultInstance);
    }
}
