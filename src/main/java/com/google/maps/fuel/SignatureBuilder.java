/*
 * Builder for Signature, seeded from Signature.defaultInstance; Signature's case 4 creates it.
 */
package com.google.maps.fuel;

public final class SignatureBuilder extends com.google.ag.bl<Signature, SignatureBuilder> implements com.google.ag.dh {
    SignatureBuilder() {
        super(Signature.defaultInstance);
    }
}
