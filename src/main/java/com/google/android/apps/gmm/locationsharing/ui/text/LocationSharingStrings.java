package com.google.android.apps.gmm.locationsharing.ui.text;

import android.content.res.Resources;

/** Helpers for the strings used in location sharing. */
public final class LocationSharingStrings {
  /** String formatting that supports bidi correctly. */
  public static String formatArgs(
      Resources resources, android.support.v4.f.a_2 bidiFormatter, int resId, Object... args) {
    Object[] wrappedArgs = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      String arg = args[i].toString();
      wrappedArgs[i] = arg == null ? null : bidiFormatter.a(arg, bidiFormatter.b, true).toString();
    }
    return resources.getString(resId, wrappedArgs);
  }
}
