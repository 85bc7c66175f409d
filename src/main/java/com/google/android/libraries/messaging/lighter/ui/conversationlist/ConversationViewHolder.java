/*
 * Holds one conversation row: the cell view, typed as ConversationCellContent for the adapter's
 * setters, plus the ViewState and cell presenter created with it, all fixed for the lifetime of
 * the holder.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellContent;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellState;

final class ConversationViewHolder extends fg {
    public final ConversationCellContent view;
    public final ViewState state;
    public final ConversationCellState cellPresenter;

    /**
     * The bound requires the cell to be a View, for the superclass, and a ConversationCellContent,
     * so the cast below cannot fail.
     */
    public <T extends View & ConversationCellContent> ConversationViewHolder(T conversationCell, ViewState state, ConversationCellState cellPresenter) {
        super(conversationCell);
        this.view = (ConversationCellContent) conversationCell;
        this.state = state;
        this.cellPresenter = cellPresenter;
    }
}
