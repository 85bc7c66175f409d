/*
 * Builder bound to CacheDetails; CacheDetails.a returns a new one for code 5.
 */
package com.google.ah.messages;

public final class CacheDetailsBuilder extends com.google.ag.bl<CacheDetails, CacheDetailsBuilder> implements com.google.ag.dh {
    CacheDetailsBuilder() {
        super(CacheDetails.DEFAULT_INSTANCE);
    }
}
