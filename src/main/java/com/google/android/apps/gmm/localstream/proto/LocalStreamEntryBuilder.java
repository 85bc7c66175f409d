package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link LocalStreamEntry} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class LocalStreamEntryBuilder extends bl<LocalStreamEntry, LocalStreamEntryBuilder>
    implements dh {

  LocalStreamEntryBuilder() {
    super(LocalStreamEntry.DEFAULT_INSTANCE);
  }
}
