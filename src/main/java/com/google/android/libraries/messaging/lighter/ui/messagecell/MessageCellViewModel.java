package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.common.base.Optional;

public abstract class MessageCellViewModel {

  public abstract int getCellType();

  /**
   * Absent when the cell has no message. BubbleCellView.bind then changes nothing.
   */
  public abstract Optional<Message2> getMessage();

  /** The profile of the sender of this message. */
  public abstract Conversation getSenderProfile();

  /** Specifies the relative position of this message in the entire thread of messages */
  public abstract ThreadPosition getThreadPosition();

}
