/*
 * Declares a builder whose package-private constructor hands
 * ListKnowledgeEntityEditSummariesResponse.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.maps.fuel;

public final class ListKnowledgeEntityEditSummariesResponseBuilder extends com.google.ag.bl<ListKnowledgeEntityEditSummariesResponse, ListKnowledgeEntityEditSummariesResponseBuilder> implements com.google.ag.dh {
    ListKnowledgeEntityEditSummariesResponseBuilder() {
        super(ListKnowledgeEntityEditSummariesResponse.DEFAULT_INSTANCE);
    }
}
