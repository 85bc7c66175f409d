/*
 * Holds one f.b.b_2 handle for a ClockProvider and rejects a null handle at construction with a
 * NullPointerException reporting argument index 1.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.cache.ClockProvider;

public final class ActionProviderHolder {

  public final f.b.b_2<ClockProvider> actionProvider;

  @f.b.a_2
  public ActionProviderHolder(f.b.b_2<ClockProvider> actionProvider) {
    this.actionProvider = checkNotNull(actionProvider, 1);
  }

  /**
   * Returns arg unchanged so the check fits inside the assignment.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }

}
