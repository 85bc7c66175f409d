/*
 * Seeds bl with ResearchPrompt.DEFAULT_INSTANCE; ResearchPrompt.a() request 5 creates one.
 */
package com.google.au.proto.api;

public final class ResearchPromptBuilder extends com.google.ag.bl<ResearchPrompt, ResearchPromptBuilder> implements com.google.ag.dh {
    ResearchPromptBuilder() {
        super(ResearchPrompt.DEFAULT_INSTANCE);
    }
}
