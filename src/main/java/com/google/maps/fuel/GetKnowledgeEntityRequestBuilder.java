/*
 * Package-private builder whose every instance starts from
 * GetKnowledgeEntityRequest.DEFAULT_INSTANCE, which is passed to the superclass constructor.
 */
package com.google.maps.fuel;

public final class GetKnowledgeEntityRequestBuilder extends com.google.ag.bl<GetKnowledgeEntityRequest, GetKnowledgeEntityRequestBuilder> implements com.google.ag.dh {
    GetKnowledgeEntityRequestBuilder() {
        super(GetKnowledgeEntityRequest.DEFAULT_INSTANCE);
    }
}
