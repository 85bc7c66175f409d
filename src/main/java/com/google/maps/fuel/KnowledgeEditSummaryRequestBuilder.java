/*
 * Builder for KnowledgeEditSummaryRequest, seeded with its default instance; the constructor is
 * visible only to this package.
 */
package com.google.maps.fuel;

public final class KnowledgeEditSummaryRequestBuilder extends com.google.ag.bl<KnowledgeEditSummaryRequest, KnowledgeEditSummaryRequestBuilder> implements com.google.ag.dh {
    KnowledgeEditSummaryRequestBuilder() {
        super(KnowledgeEditSummaryRequest.DEFAULT_INSTANCE);
    }
}
