/*
 * Wraps the SnaptileManager whose versions FetchCarsTask reads through holder.provider.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.routematch.SnaptileManager;

public final class CarsProviderHolder {
  public final SnaptileManager provider;

  @f.b.a_2 public CarsProviderHolder(SnaptileManager provider) {
    this.provider = provider;
  }
}
