package com.google.android.libraries.addressinput.widget.components;

/**
 * The states of the address field, passed to {@link AddressInputStateListener#onStateChanged}.
 */
public final class AddressInputState {
  /** Nothing has been typed or chosen yet. */
  public static final int EMPTY = 0;
  /** The user edited the text; it waits for the feedback service. */
  public static final int VALIDATING = 1;
  /** A suggestion from the autocomplete list was chosen. */
  public static final int SELECTED = 2;
  /** The feedback service's suggestion replaced the text. */
  public static final int SUGGESTIONS_RECEIVED = 3;
  /** The feedback service found the text valid. */
  public static final int VALID = 4;
  /** The feedback service rejected the text. */
  public static final int ERROR = 5;

  private AddressInputState() {}
}
