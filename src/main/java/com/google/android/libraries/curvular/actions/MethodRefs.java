package com.google.android.libraries.curvular.actions;

import com.google.android.libraries.curvular.dk;

/** Looks up the call that a listener placeholder recorded; see {@code g.MethodRefs}. */
public final class MethodRefs {
  private MethodRefs() {}

  /** The recorded call, taking nothing from the view; null when the holder was not recorded. */
  public static ActionHandler toActionHandler(dk holder) {
    return com.google.android.libraries.curvular.g.MethodRefs.noArgs(holder);
  }
}
