package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link LocalStreamResponse} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class LocalStreamResponseBuilder extends bl<LocalStreamResponse, LocalStreamResponseBuilder>
    implements dh {

  LocalStreamResponseBuilder() {
    super(LocalStreamResponse.DEFAULT_INSTANCE);
  }
}
