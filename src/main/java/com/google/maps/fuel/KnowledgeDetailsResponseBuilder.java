/*
 * Builder for KnowledgeDetailsResponse; it begins from the default instance, and only this package
 * can construct it.
 */
package com.google.maps.fuel;

public final class KnowledgeDetailsResponseBuilder extends com.google.ag.bl<KnowledgeDetailsResponse, KnowledgeDetailsResponseBuilder> implements com.google.ag.dh {
    KnowledgeDetailsResponseBuilder() {
        super(KnowledgeDetailsResponse.DEFAULT_INSTANCE);
    }
}
