package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedRecyclerView;

/**
 * View that renders the list of conversations.
 */
public interface ConversationListDisplay
    extends MvpView<ConversationListPresenter> {
  /** Returns the recycler view that renders the list of conversations. */
  PagedRecyclerView getRecyclerView();

  /** Shows the empty view if there aren't any conversations in the list. */
  void showEmptyState();

  /** Hides the empty view when there are conversations to be shown to the user. */
  void hideEmptyState();

  /** Set the xml layout for the empty view that renders when there isn't content. */
  void setEmptyView(int layout);
}
