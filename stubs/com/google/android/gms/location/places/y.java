// Stand-in for the Play services client library class of this name: the base of a places API call, which fails with its status.
package com.google.android.gms.location.places;

public abstract class y extends com.google.android.gms.common.api.internal.cr<com.google.android.gms.common.api.z, Object> {
  public y(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.p client) {
    super(api, client);
  }

  @Override
  protected com.google.android.gms.common.api.z a(com.google.android.gms.common.api.Status status) {
    return status;
  }
}
