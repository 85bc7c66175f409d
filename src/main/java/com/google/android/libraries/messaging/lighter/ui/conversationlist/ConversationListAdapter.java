/*
 * Binds conversation cell models to rows of a paged list. c builds each row: a full-width,
 * content-height ConversationCellView, a ConversationCellPresenter over it, and a ViewState from
 * the provider, bundled into a ConversationViewHolder. b later reuses that holder for the model at
 * a position: it stops the cell presenter, swaps its model, applies any title and avatar held in
 * the holder's ViewState, installs a fresh click listener, and starts the presenter again. Clicks
 * reach the actions presenter through ConversationClickListener.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fg;
import android.view.ViewGroup;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.monitor.ConversationMonitorFactory;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedRecyclerViewAdapter;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellModel;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellPresenter;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellState;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellView;

public final class ConversationListAdapter extends PagedRecyclerViewAdapter {
    /**
     * Public so ConversationClickListener can reach it when reporting the clicked conversation.
     */
    public final ConversationListPresenter actions;
    private final ViewStateProvider rowStateFactory;
    private final Account2 formatter;
    private final ConversationMonitorFactory monitorFactory;

    public ConversationListAdapter(ConversationListPresenter actions, ViewStateProvider rowStateFactory, Account2 formatter, ConversationMonitorFactory monitorFactory) {
        super(new ConversationDiffCallback());
        this.actions = actions;
        this.rowStateFactory = rowStateFactory;
        this.formatter = formatter;
        this.monitorFactory = monitorFactory;
    }

    @Override
    public final void b(fg holder, int position) {
        ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
        ConversationCellModel rowModel = (ConversationCellModel) this.differ.e.get(position);
        // The presenter is stopped before its model changes and started only after the new
        // listener is set, so it restarts with both the new model and its listener in place.
        viewHolder.cellPresenter.onStop();
        viewHolder.cellPresenter.setModel(rowModel);
        ViewState viewState = viewHolder.state;
        // The provider is called with no arguments; the state applied below is the one created for
        // this holder in c, not one chosen per position.
        this.rowStateFactory.onBind();
        if (viewState.title.isPresent()) {
            viewHolder.view.setDescription((CharSequence) viewState.title.get());
        }
        if (viewState.avatar.isPresent()) {
            viewHolder.view.setBoundPreviewView(viewState.avatar.get());
        }
        viewHolder.cellPresenter.setListener(new ConversationClickListener(this, rowModel));
        viewHolder.cellPresenter.onStart();
    }

    @Override
    public final fg c(ViewGroup parent, int viewType) {
        ConversationCellView cellView = new ConversationCellView(parent.getContext());
        // -1 and -2 are RecyclerView's MATCH_PARENT and WRAP_CONTENT: the cell fills the list's
        // width and its height fits its content.
        cellView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        ConversationCellState cellPresenter = new ConversationCellPresenter(cellView, this.monitorFactory, this.formatter);
        ViewState viewState = (ViewState) this.rowStateFactory.create();
        return new ConversationViewHolder(cellView, viewState, cellPresenter);
    }
}
