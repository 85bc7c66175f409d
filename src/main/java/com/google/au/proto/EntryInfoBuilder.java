/*
 * Package-private constructor starts from EntryInfo.DEFAULT_INSTANCE via the superclass
 * constructor.
 */
package com.google.au.proto;

public final class EntryInfoBuilder extends com.google.ag.bl<EntryInfo, EntryInfoBuilder> implements com.google.ag.dh {
    EntryInfoBuilder() {
        super(EntryInfo.DEFAULT_INSTANCE);
    }
}
