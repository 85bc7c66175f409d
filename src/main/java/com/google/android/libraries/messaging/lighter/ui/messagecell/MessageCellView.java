package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarView2;

/**
 * A {@link MessageCellView} binds and displays a {@link MessageCellViewModel}.
 */
public interface MessageCellView extends MessageCellBindingView<MessageCellPresenter> {

  /**
   * BubbleCellView returns the same avatar instance on every call.
   */
  AvatarView2 getAvatar();

  /** Toggles the visibility of the labels on this message cell */
  void toggleLabel();
}
