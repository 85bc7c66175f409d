/*
 * Starts each builder from KnowledgeEntityFeedbackRequest.DEFAULT_INSTANCE, which a
 * package-private constructor passes to the superclass.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityFeedbackRequestBuilder extends com.google.ag.bl<KnowledgeEntityFeedbackRequest, KnowledgeEntityFeedbackRequestBuilder> implements com.google.ag.dh {
    KnowledgeEntityFeedbackRequestBuilder() {
        super(KnowledgeEntityFeedbackRequest.DEFAULT_INSTANCE);
    }
}
