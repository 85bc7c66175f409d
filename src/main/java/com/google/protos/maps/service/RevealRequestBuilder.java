/*
 * Passes RevealRequest.DEFAULT_INSTANCE to the bl superclass from a package-private constructor;
 * adds nothing else.
 */
package com.google.protos.maps.service;

public final class RevealRequestBuilder extends com.google.ag.bl<RevealRequest, RevealRequestBuilder> implements com.google.ag.dh {
    RevealRequestBuilder() {
        super(RevealRequest.DEFAULT_INSTANCE);
    }
}
