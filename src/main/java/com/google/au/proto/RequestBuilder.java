/*
 * Builder for Request2, seeded with Request2.DEFAULT_INSTANCE and created by the message hook.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBuilder extends bl<Request2, RequestBuilder>
	implements dh {

  RequestBuilder() {
    super(Request2.DEFAULT_INSTANCE);
  }
}
