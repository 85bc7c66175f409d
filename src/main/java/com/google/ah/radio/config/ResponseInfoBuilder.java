/*
 * Created by ResponseInfo for order 5. It passes ResponseInfo.defaultInstance to the bl
 * constructor.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseInfoBuilder extends bl<ResponseInfo, ResponseInfoBuilder> 
    implements dh {
  ResponseInfoBuilder() {
    super(ResponseInfo.defaultInstance);
  }
}
