/*
 * Builder for EmptyMessage3, created by EmptyMessage3's code 5 and started from
 * EmptyMessage3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder2 extends bl<EmptyMessage3, EmptyMessageBuilder2> implements dh {
  EmptyMessageBuilder2() {
    super(EmptyMessage3.DEFAULT_INSTANCE);
  }
}
