/*
 * Declares a builder whose constructor reads
 * ListKnowledgeEntityEditSummariesRequest.DEFAULT_INSTANCE, which initializes that class first if
 * it has not been initialized yet.
 */
package com.google.maps.fuel;

public final class ListKnowledgeEntityEditSummariesRequestBuilder extends com.google.ag.bl<ListKnowledgeEntityEditSummariesRequest, ListKnowledgeEntityEditSummariesRequestBuilder> implements com.google.ag.dh {
    ListKnowledgeEntityEditSummariesRequestBuilder() {
        super(ListKnowledgeEntityEditSummariesRequest.DEFAULT_INSTANCE);
    }
}
