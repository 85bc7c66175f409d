/*
 * Builder for KnowledgeEntity, starting from its default instance; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityBuilder extends com.google.ag.bl<KnowledgeEntity, KnowledgeEntityBuilder> implements com.google.ag.dh {
    KnowledgeEntityBuilder() {
        super(KnowledgeEntity.DEFAULT_INSTANCE);
    }
}
