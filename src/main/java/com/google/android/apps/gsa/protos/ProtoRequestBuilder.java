/*
 * Builder for ProtoRequest, created by ProtoRequest.a for method id 5.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ProtoRequestBuilder extends bn<ProtoRequest, ProtoRequestBuilder> implements dh {
  ProtoRequestBuilder()
  {
    super(ProtoRequest.DEFAULT_INSTANCE);
  }
}
