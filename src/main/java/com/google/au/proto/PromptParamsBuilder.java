/*
 * Built only inside this package, as PromptParams request 5 does, passing
 * PromptParams.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class PromptParamsBuilder extends com.google.ag.bl<PromptParams, PromptParamsBuilder> implements com.google.ag.dh {
    PromptParamsBuilder() {
        super(PromptParams.DEFAULT_INSTANCE);
    }
}
