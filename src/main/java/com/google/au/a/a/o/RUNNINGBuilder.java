package com.google.au.a.a.o;

/**
 * The constructor hands RUNNING.DEFAULT_INSTANCE to the superclass, so RUNNING initializes before
 * any builder exists.
 */
public final class RUNNINGBuilder extends com.google.ag.bl<RUNNING, RUNNINGBuilder> implements com.google.ag.dh {
    RUNNINGBuilder() {
        super(RUNNING.DEFAULT_INSTANCE);
    }
}
