/*
 * Creates PromptContent builders that start from PromptContent.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class PromptContentBuilder extends com.google.ag.bl<PromptContent, PromptContentBuilder> implements com.google.ag.dh {
    PromptContentBuilder() {
        super(PromptContent.DEFAULT_INSTANCE);
    }
}
