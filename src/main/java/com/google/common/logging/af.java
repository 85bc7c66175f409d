package com.google.common.logging;

/** The builder of ae. */
public final class af extends com.google.ag.bl<ae, af> implements com.google.ag.dh {
    af() {
        super(ae.a);
    }
}
