/*
 * Starts each builder from KnowledgeEntityFeedbackResponse.DEFAULT_INSTANCE, which a
 * package-private constructor passes to the superclass.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityFeedbackResponseBuilder extends com.google.ag.bl<KnowledgeEntityFeedbackResponse, KnowledgeEntityFeedbackResponseBuilder> implements com.google.ag.dh {
    KnowledgeEntityFeedbackResponseBuilder() {
        super(KnowledgeEntityFeedbackResponse.DEFAULT_INSTANCE);
    }
}
