/*
 * Predicate that accepts a SharingProfile only when its isPending flag is set, used through its
 * single shared INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto.SharingProfile;
import com.google.common.a.bi;

final class SecondFlagFilter implements bi {
  public static final bi INSTANCE = new SecondFlagFilter();

  private SecondFlagFilter() {
  }

  @Override
  public final boolean a(Object value) {
    return ((SharingProfile) value).isPending;

  }
}
