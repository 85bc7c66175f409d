package com.google.android.libraries.view.toast;

/** Why a toast went away, as the code that {@link ToastCallback} is given. */
public final class ToastDismissReason {
  private ToastDismissReason() {}

  /** Its time ran out. */
  public static final int TIMEOUT = 1;
  /** The user tapped one of its buttons. */
  public static final int ACTION = 2;
  /** Another toast replaced it. */
  public static final int REPLACED = 3;
  /** The app dismissed it, for example because the activity stopped. */
  public static final int MANUAL = 4;
}
