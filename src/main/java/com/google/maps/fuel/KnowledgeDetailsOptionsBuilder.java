/*
 * Builder for KnowledgeDetailsOptions that starts from the default instance; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class KnowledgeDetailsOptionsBuilder extends com.google.ag.bl<KnowledgeDetailsOptions, KnowledgeDetailsOptionsBuilder> implements com.google.ag.dh {
    KnowledgeDetailsOptionsBuilder() {
        super(KnowledgeDetailsOptions.DEFAULT_INSTANCE);
    }
}
