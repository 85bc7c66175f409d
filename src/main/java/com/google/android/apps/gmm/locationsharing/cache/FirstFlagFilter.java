/*
 * Predicate that accepts a SharingProfile only when its isEnabled flag is set, used through its
 * single shared INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto.SharingProfile;
import com.google.common.a.bi;

final class FirstFlagFilter implements bi {
  public static final bi INSTANCE = new FirstFlagFilter();

  private FirstFlagFilter() {
  }

  @Override
  public final boolean a(Object value) {
    return ((SharingProfile) value).isEnabled;

  }
}
