/*
 * A FrameLayout that holds a paged recycler view and a stub for the empty state. The empty layout
 * is chosen through setEmptyView and inflated lazily the first time showEmptyState runs; after
 * that it is only shown or hidden, and the recycler is hidden whenever it is visible.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedRecyclerView;

/** A view that shows the list of conversations that a user has. */
public class ConversationListView extends FrameLayout implements ConversationListDisplay {
  private View emptyView; // null until the empty stub has been inflated.
  private final PagedRecyclerView recyclerView;
  private final ViewStub emptyStub;

  /**
   * Both constructors inflate the same layout and look up the same children.
   */
  public ConversationListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.conversation_list_view_layout, this);
    recyclerView = (PagedRecyclerView) findViewById(R.id.paged_recycler);
    emptyStub = (ViewStub) findViewById(R.id.empty_conversation_list_stub);
    this.setClickable(true);
  }

  public ConversationListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(getContext(), R.layout.conversation_list_view_layout, this);
    recyclerView = (PagedRecyclerView) findViewById(R.id.paged_recycler);
    emptyStub = (ViewStub) findViewById(R.id.empty_conversation_list_stub);
    this.setClickable(true);
  }

  @Override
  public final PagedRecyclerView getRecyclerView() {
    return recyclerView;
  }

  @Override
  public final void showEmptyState() {
    if (emptyView != null) {
      emptyView.setVisibility(VISIBLE);
    } else {
      // A ViewStub can be inflated only once, so the inflated view is kept and later calls only
      // change its visibility; the stub's layout must be set before this first call.
      emptyView = emptyStub.inflate();
    }
    // INVISIBLE keeps the recycler's space in the layout while the empty view is shown.
    recyclerView.setVisibility(INVISIBLE);
  }

  @Override
  public final void hideEmptyState() {
    // Before the first inflation there is no empty view to hide.
    if (emptyView != null) {
      emptyView.setVisibility(INVISIBLE);
    }
    recyclerView.setVisibility(VISIBLE);
  }

  @Override
  public final void setEmptyView(int resource) {
    emptyStub.setLayoutResource(resource);
  }

  /**
   * The presenter is ignored; this view keeps no reference to it.
   */
  @Override
  public final void setPresenter(ConversationListPresenter presenter) {}
}
