/*
 * Builder for SyncResponse, seeded with SyncResponse.DEFAULT_INSTANCE; case 4 of SyncResponse.a
 * creates it.
 */
package com.google.clientconfig;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SyncResponseBuilder extends
    bn<SyncResponse, SyncResponseBuilder> implements dh {
  SyncResponseBuilder() {
    super(SyncResponse.DEFAULT_INSTANCE);
  }
}
