/*
 * Builder for TextBlock, seeded with TextBlock.DEFAULT_INSTANCE and created by TextBlock's
 * dispatch.
 */
package com.google.maps.rendering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextBlockBuilder extends bl<TextBlock, TextBlockBuilder> implements dh {
    TextBlockBuilder() {
        super(TextBlock.DEFAULT_INSTANCE);
    }
}
