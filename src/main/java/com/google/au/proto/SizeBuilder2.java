/*
 * Every builder starts from Size2.DEFAULT_INSTANCE, and Size2's dispatch id 5 creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Size2.
 */
public final class SizeBuilder2 extends bl<Size2, SizeBuilder2> implements dh {

    SizeBuilder2() {
        super(Size2.DEFAULT_INSTANCE);
    }
}
