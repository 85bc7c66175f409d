package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link LocalStreamStatus} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class LocalStreamStatusBuilder extends bl<LocalStreamStatus, LocalStreamStatusBuilder>
    implements dh {

  LocalStreamStatusBuilder() {
    super(LocalStreamStatus.DEFAULT_INSTANCE);
  }
}
