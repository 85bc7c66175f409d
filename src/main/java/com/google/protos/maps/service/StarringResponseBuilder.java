/*
 * Package-private constructor passes StarringResponse.DEFAULT_INSTANCE to bl; StarringResponse.a
 * case 4 calls it.
 */
package com.google.protos.maps.service;

public final class StarringResponseBuilder extends com.google.ag.bl<StarringResponse, StarringResponseBuilder> implements com.google.ag.dh {
    StarringResponseBuilder() {
        super(StarringResponse.DEFAULT_INSTANCE);
    }
}
