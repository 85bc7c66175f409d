/*
 * Builder for ZeroSuggestProto, seeded with its shared defaultInstance.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ZeroSuggestProtoBuilder extends bl<ZeroSuggestProto, ZeroSuggestProtoBuilder> implements dh {

  /**
   * ZeroSuggestProto.a creates it when methodToInvoke is 5.
   */
  ZeroSuggestProtoBuilder() {
    super(ZeroSuggestProto.defaultInstance);
  }
}
