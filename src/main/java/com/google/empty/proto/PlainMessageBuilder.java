/*
 * Builder for PlainMessage, seeded with PlainMessage.DEFAULT_INSTANCE; case 4 of PlainMessage.a
 * creates it.
 */
package com.google.empty.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlainMessageBuilder extends bl<PlainMessage, PlainMessageBuilder> implements dh {
  PlainMessageBuilder() {
    super(PlainMessage.DEFAULT_INSTANCE);
  }
}
