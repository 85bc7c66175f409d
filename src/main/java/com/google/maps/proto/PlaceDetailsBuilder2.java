/*
 * Package-private type whose constructor hands PlaceDetails2.DEFAULT_INSTANCE to bl; PlaceDetails2
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class PlaceDetailsBuilder2 extends bl<PlaceDetails2, PlaceDetailsBuilder2>
        implements com.google.ag.dh {
    PlaceDetailsBuilder2() {
        super(PlaceDetails2.DEFAULT_INSTANCE);
    }
}
