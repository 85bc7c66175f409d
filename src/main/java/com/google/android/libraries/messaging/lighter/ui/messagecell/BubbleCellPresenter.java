/*
 * Presents one bubble cell. The constructor registers the presenter with the view, and onStart
 * starts the avatar presenter and binds viewModel. viewModel and avatarPresenter are public and
 * must be assigned before onStart.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.contact.MessageStatus;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarPresenter;
import com.google.android.libraries.messaging.lighter.common.LogUtil;

/** A {@link MessageCellPresenter} for messages displayed as a speech bubble. */
public final class BubbleCellPresenter implements MessageCellPresenter {

  public final MessageCellView view;
  public AvatarPresenter avatarPresenter;
  public MessageCellViewModel viewModel = null;

  public MessageActionListener listener;

  public BubbleCellPresenter(MessageCellView view) {
    view.setPresenter(this);
    this.view = view;
  }


  @Override
  public void onBubbleClick() {
    // Taps on a cell with no model or no message do nothing.
    if (viewModel == null || !viewModel.getMessage().isPresent()) {
      return;
    }

    if (listener != null) {
      listener.onMessageTapped(viewModel.getMessage().get());
    }

    // A failed message keeps its label, which holds the retry prompt, visible when tapped.
    if (!viewModel.getMessage().get().getStatus().equals(MessageStatus.OUTGOING_FAILED_SEND)) {
      view.toggleLabel();
    }
  }

  @Override
  public void onStart() {
    if (viewModel != null) {
      avatarPresenter.onStart();
      view.bind(viewModel);
    } else {
      // Without a model, onStart only logs and binds nothing.
      LogUtil.log(TAG, "Call presenter.setmessage(message) before calling start()");
    }
  }

  @Override
  public void onStop() {

  }

  private static final String TAG = "BubbleCellPresenter";
}
