/*
 * Constructor passes EmptyMessage4.DEFAULT_INSTANCE to bl; EmptyMessage4's a method creates it for
 * code 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder3 extends bl<EmptyMessage4, EmptyMessageBuilder3>
    implements dh {
  EmptyMessageBuilder3() {
    super(EmptyMessage4.DEFAULT_INSTANCE);
  }
}
