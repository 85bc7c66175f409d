/*
 * Builder seeded with Size.DEFAULT_INSTANCE; Size.a returns a new one for op 5.
 */
package com.google.scan.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SizeBuilder extends bl<Size, SizeBuilder> implements dh {
  SizeBuilder() {
    super(Size.DEFAULT_INSTANCE);
  }
}
