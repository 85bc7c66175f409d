/*
 * Holds one static constant typed over RequestMessage and StatusPayload, built from their default
 * instances; reading it initializes both classes first.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

public final class StatusExtensions {
  public static final bq<RequestMessage, StatusPayload> statusExtension = bk.a(RequestMessage.DEFAULT_INSTANCE, StatusPayload.DEFAULT_INSTANCE, StatusPayload.DEFAULT_INSTANCE, null, 166922376, fq.MESSAGE);
}
