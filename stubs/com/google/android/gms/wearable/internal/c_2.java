// Stand-in for the Play services client library class of this name: the base of an API call, which fails with its status.
package com.google.android.gms.wearable.internal;

public abstract class c_2 extends com.google.android.gms.common.api.internal.cr<com.google.android.gms.common.api.z, Object> {
  public c_2(com.google.android.gms.common.api.p client) {
    super(null, client);
  }

  @Override
  protected com.google.android.gms.common.api.z a(com.google.android.gms.common.api.Status status) {
    return status;
  }
}
