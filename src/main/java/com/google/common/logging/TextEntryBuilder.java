/*
 * Seeds the com.google.ag.bl superclass with TextEntry.DEFAULT_INSTANCE, and only package code can
 * construct it.
 */
package com.google.common.logging;

public final class TextEntryBuilder extends com.google.ag.bl<TextEntry, TextEntryBuilder> implements com.google.ag.dh {
    TextEntryBuilder() {
        super(TextEntry.DEFAULT_INSTANCE);
    }
}
