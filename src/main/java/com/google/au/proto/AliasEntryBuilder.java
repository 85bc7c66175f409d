/*
 * Builder for AliasEntry, started from AliasEntry.DEFAULT_INSTANCE and created by AliasEntry's
 * request 5.
 */
package com.google.au.proto;

public final class AliasEntryBuilder extends com.google.ag.bl<AliasEntry, AliasEntryBuilder> implements com.google.ag.dh {
    AliasEntryBuilder() {
        super(AliasEntry.DEFAULT_INSTANCE);
    }
}
