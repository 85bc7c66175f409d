/*
 * Builder for ContextInfo messages, started from ContextInfo's shared default instance.
 */
package com.google.au.proto;

public final class ContextInfoBuilder extends com.google.ag.bl<ContextInfo, ContextInfoBuilder> implements com.google.ag.dh {
    ContextInfoBuilder() {
        super(ContextInfo.DEFAULT_INSTANCE);
    }
}
