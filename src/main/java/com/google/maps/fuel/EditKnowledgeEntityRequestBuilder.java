/*
 * Builder type for EditKnowledgeEntityRequest, started from its DEFAULT_INSTANCE; request 5 of
 * EditKnowledgeEntityRequest.a() creates one.
 */
package com.google.maps.fuel;

public final class EditKnowledgeEntityRequestBuilder extends com.google.ag.bl<EditKnowledgeEntityRequest, EditKnowledgeEntityRequestBuilder> implements com.google.ag.dh {
    EditKnowledgeEntityRequestBuilder() {
        super(EditKnowledgeEntityRequest.DEFAULT_INSTANCE);
    }
}
