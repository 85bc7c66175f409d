/*
 * Builder for LookupResponse, seeded with LookupResponse.DEFAULT_INSTANCE; only same-package code
 * can construct it.
 */
package com.google.people.lookup.service.proto.api.entries;

public final class LookupResponseBuilder extends com.google.ag.bl<LookupResponse, LookupResponseBuilder> implements com.google.ag.dh {
    LookupResponseBuilder() {
        super(LookupResponse.DEFAULT_INSTANCE);
    }
}
