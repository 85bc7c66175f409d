/*
 * Builder type for TextBlock, seeded with TextBlock's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class TextBlockBuilder extends com.google.ag.bl<TextBlock, TextBlockBuilder> implements dh {
    TextBlockBuilder() {
        super(TextBlock.DEFAULT_INSTANCE);
    }
}
