/*
 * Exposes the BaseFragmentActivity given to its constructor as a plain Context in a public final
 * field.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

public final class PostTripContextHolder {
  public final Context context;

  @f.b.a_2
  public PostTripContextHolder(BaseFragmentActivity activity) {
    this.context = activity;
  }
}
