/*
 * Builder for Request, seeded with Request's default instance; Request.a creates it for code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBuilder extends bl<Request, RequestBuilder> implements dh {

  RequestBuilder() {
    super(Request.defaultInstance);
  }

}
