/*
 * Passes LaunchContext.DEFAULT_INSTANCE to its superclass; only this package can construct it.
 */
package com.google.proto.launch.context.data;

public final class LaunchContextBuilder extends com.google.ag.bl<LaunchContext, LaunchContextBuilder> implements com.google.ag.dh {
    LaunchContextBuilder() {
        super(LaunchContext.DEFAULT_INSTANCE);
    }
}
