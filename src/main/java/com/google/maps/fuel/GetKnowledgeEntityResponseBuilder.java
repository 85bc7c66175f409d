/*
 * Package-private builder; reading GetKnowledgeEntityResponse.DEFAULT_INSTANCE first runs that
 * class's static initializer, so its seed is already set.
 */
package com.google.maps.fuel;

public final class GetKnowledgeEntityResponseBuilder extends com.google.ag.bl<GetKnowledgeEntityResponse, GetKnowledgeEntityResponseBuilder> implements com.google.ag.dh {
    GetKnowledgeEntityResponseBuilder() {
        super(GetKnowledgeEntityResponse.DEFAULT_INSTANCE);
    }
}
