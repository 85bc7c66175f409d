/*
 * Builder type for EditKnowledgeEntityResponse, started from its DEFAULT_INSTANCE; request 5 of
 * EditKnowledgeEntityResponse.a() creates one.
 */
package com.google.maps.fuel;

public final class EditKnowledgeEntityResponseBuilder extends com.google.ag.bl<EditKnowledgeEntityResponse, EditKnowledgeEntityResponseBuilder> implements com.google.ag.dh {
    EditKnowledgeEntityResponseBuilder() {
        super(EditKnowledgeEntityResponse.DEFAULT_INSTANCE);
    }
}
