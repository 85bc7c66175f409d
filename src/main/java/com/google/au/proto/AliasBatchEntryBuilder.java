/*
 * Builder for AliasBatchEntry whose package-private constructor starts the superclass from the
 * shared default instance.
 */
package com.google.au.proto;

public final class AliasBatchEntryBuilder extends com.google.ag.bl<AliasBatchEntry, AliasBatchEntryBuilder> implements com.google.ag.dh {
    AliasBatchEntryBuilder() {
        super(AliasBatchEntry.DEFAULT_INSTANCE);
    }
}
