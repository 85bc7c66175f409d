/*
 * Builder for KnowledgeDetailsRequest, started from its default instance and created only within
 * this package.
 */
package com.google.maps.fuel;

public final class KnowledgeDetailsRequestBuilder extends com.google.ag.bl<KnowledgeDetailsRequest, KnowledgeDetailsRequestBuilder> implements com.google.ag.dh {
    KnowledgeDetailsRequestBuilder() {
        super(KnowledgeDetailsRequest.DEFAULT_INSTANCE);
    }
}
