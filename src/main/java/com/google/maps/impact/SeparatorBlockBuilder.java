/*
 * Builder for SeparatorBlock; its constructor hands SeparatorBlock.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class SeparatorBlockBuilder extends com.google.ag.bl<SeparatorBlock, SeparatorBlockBuilder> implements dh {
    SeparatorBlockBuilder() {
        super(SeparatorBlock.DEFAULT_INSTANCE);
    }
}
