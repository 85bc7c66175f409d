package com.google.android.libraries.messaging.lighter.contact;

/** Where a message stands: received, or sent, or failed to send and so can be retried. */
public enum MessageStatus {
  INCOMING_RECEIVED,
  OUTGOING_SENT,
  OUTGOING_FAILED_SEND
}
