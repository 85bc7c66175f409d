/*
 * Builder for ThanksResponse, seeded from ThanksResponse.defaultInstance and constructible only
 * within this package.
 */
package com.google.android.apps.gmm.ugc.thanks.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ThanksResponseBuilder extends bl<ThanksResponse, ThanksResponseBuilder>
  implements dh {

  ThanksResponseBuilder() {
    super(ThanksResponse.defaultInstance);
  }
}
