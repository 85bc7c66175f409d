/*
 * Gives MissingProfileNameInfo's default instance to the bl constructor; only code in this package
 * can create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MissingProfileNameInfoBuilder
    extends bl<MissingProfileNameInfo, MissingProfileNameInfoBuilder>
    implements dh {
  MissingProfileNameInfoBuilder() {
    super(MissingProfileNameInfo.DEFAULT_INSTANCE);
  }
}
