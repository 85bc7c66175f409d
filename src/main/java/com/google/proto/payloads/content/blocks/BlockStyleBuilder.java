/*
 * Builder for BlockStyle, whose package-private constructor passes BlockStyle.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.proto.payloads.content.blocks;

public final class BlockStyleBuilder extends com.google.ag.bl<BlockStyle, BlockStyleBuilder> implements com.google.ag.dh {
    BlockStyleBuilder() {
        super(BlockStyle.DEFAULT_INSTANCE);
    }
}
