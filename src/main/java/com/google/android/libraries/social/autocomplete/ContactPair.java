package com.google.android.libraries.social.autocomplete;

// Holds an {@link EventLogger} together with an {@link EventLoggingConstants}.
public final class ContactPair {

  public final EventLogger contact;
  public final EventLoggingConstants state;

  public ContactPair(EventLogger contact, EventLoggingConstants state) {
    this.contact = contact;
    this.state = state;
  }
}
