/*
 * Holds one static constant typed over ProtoRequest and TextPayload, built once from both types'
 * default instances.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

public final class RequestExtensions {
  public static final bq<ProtoRequest, TextPayload> requestExtension = bk.a(ProtoRequest.DEFAULT_INSTANCE, TextPayload.DEFAULT_INSTANCE, TextPayload.DEFAULT_INSTANCE, null, 166923244, fq.MESSAGE);
}
