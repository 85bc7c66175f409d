/*
 * Builder for Recent, starting from Recent's shared default instance.
 */
package com.google.w.a.b.a.list;

public final class RecentBuilder extends com.google.ag.bl<Recent, RecentBuilder> implements com.google.ag.dh {
    RecentBuilder() {
        super(Recent.DEFAULT_INSTANCE);
    }
}
