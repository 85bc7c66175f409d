/*
 * Hands InvalidProfileNameInfo's default instance to the bl constructor; only code in this package
 * can create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class InvalidProfileNameInfoBuilder
    extends bl<InvalidProfileNameInfo, InvalidProfileNameInfoBuilder>
    implements dh {
  InvalidProfileNameInfoBuilder() {
    super(InvalidProfileNameInfo.DEFAULT_INSTANCE);
  }
}
