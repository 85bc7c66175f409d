/*
 * Builder whose package-private constructor passes PlaceDetails3.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto;

public final class PlaceDetailsBuilder3 extends com.google.ag.bl<PlaceDetails3, PlaceDetailsBuilder3> implements com.google.ag.dh {
    PlaceDetailsBuilder3() {
        super(PlaceDetails3.DEFAULT_INSTANCE);
    }
}
