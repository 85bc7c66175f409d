/*
 * Starts each builder from KnowledgeEntityEditSummaryRequest.DEFAULT_INSTANCE, which a
 * package-private constructor passes to the superclass as its starting message.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityEditSummaryRequestBuilder extends com.google.ag.bl<KnowledgeEntityEditSummaryRequest, KnowledgeEntityEditSummaryRequestBuilder> implements com.google.ag.dh {
    KnowledgeEntityEditSummaryRequestBuilder() {
        super(KnowledgeEntityEditSummaryRequest.DEFAULT_INSTANCE);
    }
}
