package com.google.common.logging.proto;

/** The builder of hl. */
public final class hm extends com.google.ag.bl<hl, hm> implements com.google.ag.dh {
    hm() {
        super(hl.a);
    }
}
