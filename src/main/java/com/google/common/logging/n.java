package com.google.common.logging;

/** The builder of m. */
public final class n extends com.google.ag.bl<m, n> implements com.google.ag.dh {
    n() {
        super(m.a);
    }
}
