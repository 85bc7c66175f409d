/*
 * Builder for Block messages; its package-private constructor hands Block.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.proto.payloads.content.blocks;

public final class BlockBuilder extends com.google.ag.bl<Block, BlockBuilder> implements com.google.ag.dh {
    BlockBuilder() {
        super(Block.DEFAULT_INSTANCE);
    }
}
