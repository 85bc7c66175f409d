/*
 * Builder for StatusMessage; it starts from StatusMessage.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusBuilder2 extends
    bl<StatusMessage, StatusBuilder2> implements dh {

  StatusBuilder2() {
    super(StatusMessage.DEFAULT_INSTANCE);
  }
}
