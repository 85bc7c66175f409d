/*
 * Package-private builder whose constructor passes TextFormatting.DEFAULT_INSTANCE to its bl
 * superclass.
 */
package com.google.cards.layout.messages;

public final class TextFormattingBuilder extends com.google.ag.bl<TextFormatting, TextFormattingBuilder> implements com.google.ag.dh {
    TextFormattingBuilder() {
        super(TextFormatting.DEFAULT_INSTANCE);
    }
}
