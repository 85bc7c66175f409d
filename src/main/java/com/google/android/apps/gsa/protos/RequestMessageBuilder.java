/*
 * Builds RequestMessage values; each builder starts from RequestMessage.DEFAULT_INSTANCE, and only
 * this package can create one.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bn;
import com.google.ag.dh;

public final class RequestMessageBuilder extends bn<RequestMessage, RequestMessageBuilder>
    implements dh {
  RequestMessageBuilder() {
    super(RequestMessage.DEFAULT_INSTANCE);
  }
}
