/*
 * Hands the superclass PlaceVisitDetail's shared default instance; the constructor is
 * package-private, so only same-package code can create one.
 */
package com.google.au.proto.model;

public final class PlaceVisitDetailBuilder extends com.google.ag.bl<PlaceVisitDetail, PlaceVisitDetailBuilder> implements com.google.ag.dh {
    PlaceVisitDetailBuilder() {
        super(PlaceVisitDetail.DEFAULT_INSTANCE);
    }
}
