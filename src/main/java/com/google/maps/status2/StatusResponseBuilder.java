/*
 * Builder for StatusResponse, starting from StatusResponse's default instance.
 */
package com.google.maps.status2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusResponseBuilder
    extends bl<StatusResponse, StatusResponseBuilder> implements dh {
  StatusResponseBuilder() {
    super(StatusResponse.DEFAULT_INSTANCE);
  }
}
