/*
 * Every builder starts from ChevronSet.DEFAULT_INSTANCE, which runs ChevronSet's static setup on
 * first use.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for ChevronSet.
 */
public final class ChevronSetBuilder extends bl<ChevronSet, ChevronSetBuilder> implements dh {

    ChevronSetBuilder() {
        super(ChevronSet.DEFAULT_INSTANCE);
    }
}
