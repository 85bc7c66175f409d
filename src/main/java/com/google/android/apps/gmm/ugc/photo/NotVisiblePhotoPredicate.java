/*
 * A singleton predicate that is true for each PhotoUploadState whose status is not VISIBLE. An
 * input of any other type throws ClassCastException.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.common.a.bi;

final class NotVisiblePhotoPredicate implements bi {
  public static final bi INSTANCE =
      new NotVisiblePhotoPredicate();

  private NotVisiblePhotoPredicate() {}

  @Override
  public final boolean a(Object input) {
    return ((PhotoUploadState) input).getStatus() != PhotoStatus.VISIBLE;
  }
}
