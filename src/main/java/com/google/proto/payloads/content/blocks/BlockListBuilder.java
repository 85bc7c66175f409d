/*
 * Builder for BlockList, created with BlockList.DEFAULT_INSTANCE passed to its superclass; only
 * same-package code can construct it.
 */
package com.google.proto.payloads.content.blocks;

public final class BlockListBuilder extends com.google.ag.bl<BlockList, BlockListBuilder> implements com.google.ag.dh {
    BlockListBuilder() {
        super(BlockList.DEFAULT_INSTANCE);
    }
}
