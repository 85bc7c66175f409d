/*
 * Builder for Request5, seeded with Request5.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class RequestBuilder4 extends bl<Request5, RequestBuilder4> implements com.google.ag.dh {
  RequestBuilder4() {
    super(Request5.DEFAULT_INSTANCE);
  }
}
