/*
 * Predicate that accepts a SharingProfile only when both isEnabled and isPending are false, used
 * through its single shared INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto.SharingProfile;
import com.google.common.a.bi;

final class NeitherFlagFilter implements bi {
  public static final bi INSTANCE = new NeitherFlagFilter();

  private NeitherFlagFilter() {
  }

  @Override
  public final boolean a(Object value) {
    SharingProfile sp = (SharingProfile) value;
    return !sp.isEnabled && !sp.isPending;

  }
}
