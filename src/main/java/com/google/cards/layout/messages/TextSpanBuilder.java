/*
 * Builder that only this package can construct; its constructor gives TextSpan.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.cards.layout.messages;

public final class TextSpanBuilder extends com.google.ag.bl<TextSpan, TextSpanBuilder> implements com.google.ag.dh {
    TextSpanBuilder() {
        super(TextSpan.DEFAULT_INSTANCE);
    }
}
