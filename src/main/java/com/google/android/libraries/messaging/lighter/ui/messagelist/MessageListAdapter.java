/*
 * Feeds message cell view models into a RecyclerView as chat bubbles. Message items (type 0) take
 * their adapter view type from their content style, which must stay below 1024, and other item
 * types are shifted up by 1024. onCreateViewHolder builds a bubble cell with a text content view,
 * applies the optional bubble callback and content style, and wires a BubbleCellPresenter to the
 * action listener. onBindViewHolder then fills those presenters for type 0 items. Binding and
 * view-type lookup both read items by position from differ.items of the base adapter, which is
 * built with a MessageDiffCallback.
 */
package com.google.android.libraries.messaging.lighter.ui.messagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarDrawable;
import com.google.android.libraries.messaging.lighter.ui.common.Callback2;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedRecyclerViewAdapter;
import com.google.android.libraries.messaging.lighter.ui.messagecell.AccessibilityTextProvider;
import com.google.android.libraries.messaging.lighter.ui.messagecell.BubbleCellPresenter;
import com.google.android.libraries.messaging.lighter.ui.messagecell.BubbleCellView;
import com.google.android.libraries.messaging.lighter.ui.messagecell.MessageActionListener;
import com.google.android.libraries.messaging.lighter.ui.messagecell.MessageCellViewModel;
import com.google.android.libraries.messaging.lighter.ui.messagecell.messagecontent.BubbleBackground;
import com.google.android.libraries.messaging.lighter.ui.messagecell.messagecontent.BubbleCellTextMessageContentView;
import com.google.android.libraries.messaging.lighter.ui.messagecell.messagecontent.MessageContentStyle;
import com.google.common.base.Optional;

public final class MessageListAdapter
    extends PagedRecyclerViewAdapter<MessageCellViewModel, RecyclerView.ViewHolder> {

  /**
   * View types from 1024 up are reserved. getItemViewType maps each non-message item type t to t +
   * 1024, so type 3 becomes 1027, while message items must use smaller style view types.
   */
  private static final int BUILT_IN_VIEW_TYPE_MAX = 1024;

  private final MessageActionListener listener;
  private final ContentPresenterFactory contentPresenterFactory;
  private final Optional<AccessibilityTextProvider> bubbleStyleOptional;

  public MessageListAdapter(
      ContentPresenterFactory contentPresenterFactory,
      Optional<AccessibilityTextProvider> bubbleStyleOptional,
      MessageActionListener listener) {
    super(new MessageDiffCallback());
    this.listener = listener;
    this.contentPresenterFactory = contentPresenterFactory;
    this.bubbleStyleOptional = bubbleStyleOptional;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every view type this method accepts gets the same text bubble; reserved types from 1024 up
    // are rejected with an exception.
    if (viewType >= BUILT_IN_VIEW_TYPE_MAX) {
      throw new IllegalArgumentException(
          "Invalid View type: integers above 1024 are reserved for library use, please use"
              + " smaller value.");
    }
    BubbleCellView view = new BubbleCellView(parent.getContext());
    if (bubbleStyleOptional.isPresent()) {
      Callback2 callback = bubbleStyleOptional.get().getCallback();
      // A present provider must supply a non-null callback, otherwise creation fails with
      // NullPointerException.
      if (callback == null) {
        throw new NullPointerException();
      }
      view.callback = Optional.of(callback);
    }

    BubbleCellTextMessageContentView contentView =
        new BubbleCellTextMessageContentView(view.getContext());
    if (contentPresenterFactory.contentStyle.isPresent()) {
      MessageContentStyle contentStyle = contentPresenterFactory.contentStyle.get();
      if (contentStyle == null) {
        throw new NullPointerException();
      }
      contentView.style = Optional.of(contentStyle);
    }
    ContentPresenter contentPresenter = new TextContentPresenter(contentView);
    View content = contentPresenter.contentView;
    // -2 is WRAP_CONTENT, so the content sizes to its text; margins are equal at start and end and
    // zero vertically.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
    params.setMargins(
        view.getContext().getResources().getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
        0,
        view.getContext().getResources().getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
        0);
    content.setId(R.id.message_content);
    // Replace any content view the bubble already holds
    BubbleBackground previousContent = view.contentView;
    if (previousContent != null) {
      view.removeView((View) previousContent);
    }
    view.contentView = (BubbleBackground) content;
    // Index 1 places the content after the bubble's first child; ViewGroup rejects this index if
    // the bubble has no children.
    view.addView(content, 1, params);
    BubbleCellPresenter bubbleBinder = new BubbleCellPresenter(view);
    bubbleBinder.actionListener = listener;
    // The holder keeps both presenters for reuse in onBindViewHolder.
    return new MessageViewHolder<>(view, contentPresenter, bubbleBinder);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MessageCellViewModel viewModel = differ.items.get(position);
    // Only type 0 carries a message to bind
    if (viewModel.getType() == 0) {
      // The cast holds because onCreateViewHolder only returns MessageViewHolder.
      MessageViewHolder<?> messageViewHolder = (MessageViewHolder<?>) holder;
      // Bind content view and content data
      ContentPresenter<?> contentPresenter = messageViewHolder.contentPresenter;
      // Type 0 items must carry a message, because Guava's Optional.get on an absent value throws
      // IllegalStateException.
      Message2 message = (Message2) viewModel.getMessage().get();
      ((BubbleBackground) contentPresenter.contentView).bind(message);
      // Bind bubble data and avatar
      BubbleCellPresenter bubbleBinder = messageViewHolder.bubbleBinder;
      bubbleBinder.viewModel = viewModel;
      // A new AvatarDrawable is created on every bind, so a recycled holder drops the previous
      // item's avatar; onStart runs after both fields are set.
      bubbleBinder.avatar =
          new AvatarDrawable(bubbleBinder.view.getAvatarView(), viewModel.getAvatarData());
      messageViewHolder.bubbleBinder.onStart();
    }
  }

  @Override
  public final int getItemViewType(int position) {
    MessageCellViewModel viewModel = differ.items.get(position);
    int viewType;
    if (viewModel.getType() == 0) {
      // Use the style viewType as the adapter viewType of this MessageViewModel
      viewType = ((Message2) viewModel.getMessage().get()).getContent().getStyle().viewType;
      // Message styles must stay below 1024 so they never collide with shifted non-message types.
      if (viewType >= BUILT_IN_VIEW_TYPE_MAX) {
        throw new IllegalStateException();
      }
    } else {
      viewType = viewModel.getType() + BUILT_IN_VIEW_TYPE_MAX;
    }
    return viewType;
  }
}
