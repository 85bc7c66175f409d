/*
 * Holds one bubble cell view together with the two presenters built for it in
 * MessageListAdapter.onCreateViewHolder, so onBindViewHolder can reach them directly. ContentT
 * requires the content view to be both a View and a BubbleBackground.
 */
package com.google.android.libraries.messaging.lighter.ui.messagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.messaging.lighter.ui.messagecell.BubbleCellPresenter;
import com.google.android.libraries.messaging.lighter.ui.messagecell.messagecontent.BubbleBackground;

/** View holder for message list */
final class MessageViewHolder<ContentT extends View & BubbleBackground>
    extends RecyclerView.ViewHolder {
  public final ContentPresenter<ContentT> contentPresenter;
  public final BubbleCellPresenter bubbleBinder;

  MessageViewHolder(
      View view,
      ContentPresenter<ContentT> contentPresenter,
      BubbleCellPresenter bubbleBinder) {
    super(view);
    this.contentPresenter = contentPresenter;
    this.bubbleBinder = bubbleBinder;
  }
}
