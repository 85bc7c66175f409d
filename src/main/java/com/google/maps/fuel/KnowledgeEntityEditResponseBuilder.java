/*
 * Starts each builder from KnowledgeEntityEditResponse.DEFAULT_INSTANCE, which a package-private
 * constructor hands to the superclass.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityEditResponseBuilder extends com.google.ag.bl<KnowledgeEntityEditResponse, KnowledgeEntityEditResponseBuilder> implements com.google.ag.dh {
    KnowledgeEntityEditResponseBuilder() {
        super(KnowledgeEntityEditResponse.DEFAULT_INSTANCE);
    }
}
