/*
 * Builder for PromoMessage, started from its default instance; PromoMessage.a(5, ...) creates it.
 */
package com.google.android.apps.gmm.voice.promo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PromoMessageBuilder extends bl<PromoMessage, PromoMessageBuilder>
    implements dh {

  PromoMessageBuilder() {
    super(PromoMessage.DEFAULT_INSTANCE);
  }
}
