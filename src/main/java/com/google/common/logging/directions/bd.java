package com.google.common.logging.directions;

/** The builder of bc. */
public final class bd extends com.google.ag.bl<bc, bd> implements com.google.ag.dh {
    bd() {
        super(bc.a);
    }
}
