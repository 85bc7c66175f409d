/*
 * Package-private; created by RootStyle.a() request 5 over RootStyle.DEFAULT_INSTANCE.
 */
package com.google.tiles.proto.style.messages;

public final class RootStyleBuilder extends com.google.ag.bl<RootStyle, RootStyleBuilder> implements com.google.ag.dh {
    RootStyleBuilder() {
        super(RootStyle.DEFAULT_INSTANCE);
    }
}
