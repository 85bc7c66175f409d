/*
 * Every builder starts from Chevron.DEFAULT_INSTANCE; touching it first runs Chevron's static
 * setup.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Chevron.
 */
public final class ChevronBuilder extends bl<Chevron, ChevronBuilder> implements dh {

    ChevronBuilder() {
        super(Chevron.DEFAULT_INSTANCE);
    }
}
