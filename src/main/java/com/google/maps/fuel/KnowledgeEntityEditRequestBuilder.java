/*
 * Starts each builder from KnowledgeEntityEditRequest.DEFAULT_INSTANCE, which a package-private
 * constructor passes to the superclass.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityEditRequestBuilder extends com.google.ag.bl<KnowledgeEntityEditRequest, KnowledgeEntityEditRequestBuilder> implements com.google.ag.dh {
    KnowledgeEntityEditRequestBuilder() {
        super(KnowledgeEntityEditRequest.DEFAULT_INSTANCE);
    }
}
