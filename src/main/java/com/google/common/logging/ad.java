package com.google.common.logging;

/** The builder of ac. */
public final class ad extends com.google.ag.bl<ac, ad> implements com.google.ag.dh {
    ad() {
        super(ac.a);
    }
}
