/*
 * Builder for AliasSpec whose constructor passes AliasSpec.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass.
 */
package com.google.au.proto;

public final class AliasSpecBuilder extends com.google.ag.bl<AliasSpec, AliasSpecBuilder> implements com.google.ag.dh {
    AliasSpecBuilder() {
        super(AliasSpec.DEFAULT_INSTANCE);
    }
}
