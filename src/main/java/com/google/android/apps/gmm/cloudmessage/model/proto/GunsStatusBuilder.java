/*
 * Builder for GunsStatus that starts from the shared default instance; GunsStatus creates it.
 */
package com.google.android.apps.gmm.cloudmessage.model.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link GunsStatus}.
 */
public final class GunsStatusBuilder extends bl<GunsStatus, GunsStatusBuilder> implements dh {
  GunsStatusBuilder() {
    super(GunsStatus.DEFAULT_INSTANCE);
  }
}
