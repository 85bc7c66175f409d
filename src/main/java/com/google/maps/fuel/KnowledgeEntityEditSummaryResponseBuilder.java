/*
 * Starts each builder from KnowledgeEntityEditSummaryResponse.DEFAULT_INSTANCE, which a
 * package-private constructor passes to the superclass as its starting message.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityEditSummaryResponseBuilder extends com.google.ag.bl<KnowledgeEntityEditSummaryResponse, KnowledgeEntityEditSummaryResponseBuilder> implements com.google.ag.dh {
    KnowledgeEntityEditSummaryResponseBuilder() {
        super(KnowledgeEntityEditSummaryResponse.DEFAULT_INSTANCE);
    }
}
