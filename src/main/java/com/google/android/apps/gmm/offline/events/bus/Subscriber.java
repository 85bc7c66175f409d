package com.google.android.apps.gmm.offline.events.bus;

/**
 * A subscriber of {@link MessageBus}.
 *
 * @param <MessageType> type of the message
 */
public interface Subscriber<MessageType> {
  /**
   * Method to call when this object receives the message. Note that no particular thread is
   * guaranteed for this message, so it might execute in a different thread than publisher's.
   */
  void onEvent(MessageType message);
}
