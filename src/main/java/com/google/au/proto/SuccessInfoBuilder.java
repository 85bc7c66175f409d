/*
 * Gives SuccessInfo's default instance to the bl constructor; only code in this package can create
 * one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SuccessInfoBuilder extends bl<SuccessInfo, SuccessInfoBuilder>
    implements dh {
  SuccessInfoBuilder() {
    super(SuccessInfo.DEFAULT_INSTANCE);
  }
}
