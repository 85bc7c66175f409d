/*
 * Package-private builder whose constructor hands ColumnMode.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.cards.layout.messages;

public final class ColumnModeBuilder extends com.google.ag.bl<ColumnMode, ColumnModeBuilder> implements com.google.ag.dh {
    ColumnModeBuilder() {
        super(ColumnMode.DEFAULT_INSTANCE);
    }
}
