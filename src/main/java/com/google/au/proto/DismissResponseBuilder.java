/*
 * Passes DismissResponse.DEFAULT_INSTANCE to its com.google.ag.bl superclass and declares nothing
 * else.
 */
package com.google.au.proto;

public final class DismissResponseBuilder extends com.google.ag.bl<DismissResponse, DismissResponseBuilder> implements com.google.ag.dh {
    DismissResponseBuilder() {
        super(DismissResponse.DEFAULT_INSTANCE);
    }
}
