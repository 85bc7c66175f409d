package com.google.audit.record.proto.model;

/**
 * Builder for PrincipalEntry; the package-private constructor starts it from
 * PrincipalEntry.DEFAULT_INSTANCE via the bl superclass.
 */
public final class PrincipalEntryBuilder extends com.google.ag.bl<PrincipalEntry, PrincipalEntryBuilder> implements com.google.ag.dh {
    PrincipalEntryBuilder() {
        super(PrincipalEntry.DEFAULT_INSTANCE);
    }
}
