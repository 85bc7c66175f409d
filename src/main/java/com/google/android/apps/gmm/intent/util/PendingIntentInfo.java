package com.google.android.apps.gmm.intent.util;

import android.app.PendingIntent;

/**
 * Remembers the package that created a pending intent.
 */

public final class PendingIntentInfo {
  /** The target package of the intent, or {@code null} if there was no intent. */
  public final String targetPackage;

  
  /** Creates a new targetPackage info for the given intent */
  public PendingIntentInfo(PendingIntent intent) {
    // A null intent yields a null targetPackage instead of throwing.
    targetPackage = intent != null ? intent.getTargetPackage() : null;
  }
}
