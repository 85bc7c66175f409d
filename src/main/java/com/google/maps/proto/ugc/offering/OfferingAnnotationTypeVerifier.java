/*
 * Number check backed by OfferingAnnotationType, shared through one INSTANCE: a(1) is true and
 * every other number is false.
 */
package com.google.maps.proto.ugc.offering;

final class OfferingAnnotationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfferingAnnotationTypeVerifier();

    private OfferingAnnotationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfferingAnnotationType.forNumber(number) != null;
    }
}
