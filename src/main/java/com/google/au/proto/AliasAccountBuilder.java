/*
 * Builder for AliasAccount whose superclass starts from the shared AliasAccount.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AliasAccountBuilder extends com.google.ag.bl<AliasAccount, AliasAccountBuilder> implements com.google.ag.dh {
    AliasAccountBuilder() {
        super(AliasAccount.DEFAULT_INSTANCE);
    }
}
