package com.google.common.logging.proto;

/** The builder of gh. */
public final class gi extends com.google.ag.bl<gh, gi> implements com.google.ag.dh {
    gi() {
        super(gh.a);
    }
}
