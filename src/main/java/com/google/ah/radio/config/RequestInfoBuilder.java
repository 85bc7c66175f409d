package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestInfoBuilder extends bl<RequestInfo, RequestInfoBuilder> 
    implements dh {
  RequestInfoBuilder() {
    super(RequestInfo.defaultInstance);
  }
}
