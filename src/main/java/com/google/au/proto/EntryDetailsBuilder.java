/*
 * Builder whose package-private constructor passes EntryDetails.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto;

public final class EntryDetailsBuilder extends com.google.ag.bl<EntryDetails, EntryDetailsBuilder> implements com.google.ag.dh {
    EntryDetailsBuilder() {
        super(EntryDetails.DEFAULT_INSTANCE);
    }
}
