/*
 * Builder for StatusPayload, created by StatusPayload.a for method id 5 and starting from its
 * default instance.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusPayloadBuilder extends bl<StatusPayload, StatusPayloadBuilder> implements dh {
  StatusPayloadBuilder()
  {
    super(StatusPayload.DEFAULT_INSTANCE);
  }
}
