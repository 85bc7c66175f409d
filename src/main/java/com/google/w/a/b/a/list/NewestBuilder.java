/*
 * Builder for Newest, started from Newest.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.w.a.b.a.list;

public final class NewestBuilder extends com.google.ag.bl<Newest, NewestBuilder> implements com.google.ag.dh {
    NewestBuilder() {
        super(Newest.DEFAULT_INSTANCE);
    }
}
