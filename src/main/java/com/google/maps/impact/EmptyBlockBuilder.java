/*
 * Builder type for EmptyBlock, seeded with EmptyBlock's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class EmptyBlockBuilder extends com.google.ag.bl<EmptyBlock, EmptyBlockBuilder> implements dh {
    EmptyBlockBuilder() {
        super(EmptyBlock.DEFAULT_INSTANCE);
    }
}
