/*
 * Passes RevealResponse.DEFAULT_INSTANCE to the bl superclass; the package-private constructor
 * means case 4 of RevealResponse.a can create it.
 */
package com.google.protos.maps.service;

public final class RevealResponseBuilder extends com.google.ag.bl<RevealResponse, RevealResponseBuilder> implements com.google.ag.dh {
    RevealResponseBuilder() {
        super(RevealResponse.DEFAULT_INSTANCE);
    }
}
