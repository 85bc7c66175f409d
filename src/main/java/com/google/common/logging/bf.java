package com.google.common.logging;

/** The builder of be. */
public final class bf extends com.google.ag.bl<be, bf> implements com.google.ag.dh {
    bf() {
        super(be.a);
    }
}
