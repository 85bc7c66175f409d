/*
 * Builder for Principal, started from Principal.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.audit.record.proto.model;

public final class PrincipalBuilder extends com.google.ag.bl<Principal, PrincipalBuilder> implements com.google.ag.dh {
    PrincipalBuilder() {
        super(Principal.DEFAULT_INSTANCE);
    }
}
