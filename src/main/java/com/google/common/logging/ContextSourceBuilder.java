/*
 * Package-private builder whose constructor passes ContextSource.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.common.logging;

public final class ContextSourceBuilder extends com.google.ag.bl<ContextSource, ContextSourceBuilder> implements com.google.ag.dh {
    ContextSourceBuilder() {
        super(ContextSource.DEFAULT_INSTANCE);
    }
}
