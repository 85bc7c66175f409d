package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.contact.Message2;

/**
 * Interface with callbacks to be notified of certain events that get fired off from
 * {@link MessageCellPresenter}
 */
public interface MessageActionListener {

  /** This method will get called any time a message in the messagecell gets clicked */
  void onMessageTapped(Message2 message);
}
