package com.google.android.apps.gsa.protos;

/**
 * The kinds of RequestMessage this client acts on. forNumber gives a kind's wire number plus one,
 * and 0 for a number it does not know.
 */
public final class RequestKind {
  /** The search app is ready for events; events that could not be sent are sent again. */
  public static final int EVENTS_READY = 57;
  /** The message carries an intent for the client. */
  public static final int INTENT = 106;
  /** The client may now make requests. */
  public static final int CLIENT_READY = 242;
  /** Stands for a number forNumber does not know. */
  public static final int UNRECOGNIZED = -1;

  private RequestKind() {}

  public static int forNumber(int number) {
    switch (number) {
      case 56:
        return EVENTS_READY;
      case 105:
        return INTENT;
      case 241:
        return CLIENT_READY;
      default:
        return 0;
    }
  }
}
