/*
 * Builder for AllTime, started from AllTime.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.w.a.b.a.list;

public final class AllTimeBuilder extends com.google.ag.bl<AllTime, AllTimeBuilder> implements com.google.ag.dh {
    AllTimeBuilder() {
        super(AllTime.DEFAULT_INSTANCE);
    }
}
