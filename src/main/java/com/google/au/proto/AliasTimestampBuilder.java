/*
 * Builder for AliasTimestamp that starts its superclass from the shared default instance.
 */
package com.google.au.proto;

public final class AliasTimestampBuilder extends com.google.ag.bl<AliasTimestamp, AliasTimestampBuilder> implements com.google.ag.dh {
    AliasTimestampBuilder() {
        super(AliasTimestamp.DEFAULT_INSTANCE);
    }
}
