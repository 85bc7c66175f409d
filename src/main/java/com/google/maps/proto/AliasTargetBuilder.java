/*
 * Starts its bl superclass from AliasTarget.DEFAULT_INSTANCE, and AliasTarget.a creates one for
 * request 5.
 */
package com.google.maps.proto;

public final class AliasTargetBuilder extends com.google.ag.bl<AliasTarget, AliasTargetBuilder> implements com.google.ag.dh {
    AliasTargetBuilder() {
        super(AliasTarget.DEFAULT_INSTANCE);
    }
}
