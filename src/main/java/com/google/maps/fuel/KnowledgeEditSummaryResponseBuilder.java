/*
 * Builder for KnowledgeEditSummaryResponse that starts from its default instance; only classes in
 * this package can create it.
 */
package com.google.maps.fuel;

public final class KnowledgeEditSummaryResponseBuilder extends com.google.ag.bl<KnowledgeEditSummaryResponse, KnowledgeEditSummaryResponseBuilder> implements com.google.ag.dh {
    KnowledgeEditSummaryResponseBuilder() {
        super(KnowledgeEditSummaryResponse.DEFAULT_INSTANCE);
    }
}
