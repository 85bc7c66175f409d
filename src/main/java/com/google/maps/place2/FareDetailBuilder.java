/*
 * The package-private constructor passes FareDetail.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.place2;

public final class FareDetailBuilder extends com.google.ag.bl<FareDetail, FareDetailBuilder> implements com.google.ag.dh {
    FareDetailBuilder() {
        super(FareDetail.DEFAULT_INSTANCE);
    }
}
