/*
 * Created by AssistantConfig.a for request 5; passes AssistantConfig.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.au.proto.params;

public final class AssistantConfigBuilder extends com.google.ag.bl<AssistantConfig, AssistantConfigBuilder> implements com.google.ag.dh {
    AssistantConfigBuilder() {
        super(AssistantConfig.DEFAULT_INSTANCE);
    }
}
