/*
 * Gives RefreshLogContext.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.directions.api.proto;

public final class RefreshLogContextBuilder extends com.google.ag.bl<RefreshLogContext, RefreshLogContextBuilder> implements com.google.ag.dh {
    RefreshLogContextBuilder() {
        super(RefreshLogContext.DEFAULT_INSTANCE);
    }
}
