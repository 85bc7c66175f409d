/*
 * Builder for AliasValue that starts from AliasValue.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AliasValueBuilder extends com.google.ag.bl<AliasValue, AliasValueBuilder> implements com.google.ag.dh {
    AliasValueBuilder() {
        super(AliasValue.DEFAULT_INSTANCE);
    }
}
