/*
 * Builder for Best, started from Best.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.w.a.b.a.list;

public final class BestBuilder extends com.google.ag.bl<Best, BestBuilder> implements com.google.ag.dh {
    BestBuilder() {
        super(Best.DEFAULT_INSTANCE);
    }
}
