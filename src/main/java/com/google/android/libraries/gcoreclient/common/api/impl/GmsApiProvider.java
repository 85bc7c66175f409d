package com.google.android.libraries.gcoreclient.common.api.impl;

import com.google.android.gms.common.api.a_2;

/** An API of this library backed by a Play services API, which it hands out to connect with. */
public interface GmsApiProvider<O> {
  a_2<O> getApi();
}
