package com.google.android.libraries.messaging.lighter.contact;

/** Whether a message was received by this account or sent from it. */
public enum MessageDirection {
  INCOMING,
  OUTGOING
}
