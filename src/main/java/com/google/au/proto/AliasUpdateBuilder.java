/*
 * Builder for AliasUpdate that starts its superclass from AliasUpdate.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AliasUpdateBuilder extends com.google.ag.bl<AliasUpdate, AliasUpdateBuilder> implements com.google.ag.dh {
    AliasUpdateBuilder() {
        super(AliasUpdate.DEFAULT_INSTANCE);
    }
}
