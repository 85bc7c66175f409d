package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link LocalStreamSettings} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class LocalStreamSettingsBuilder extends bl<LocalStreamSettings, LocalStreamSettingsBuilder>
    implements dh {

  LocalStreamSettingsBuilder() {
    super(LocalStreamSettings.DEFAULT_INSTANCE);
  }

}
