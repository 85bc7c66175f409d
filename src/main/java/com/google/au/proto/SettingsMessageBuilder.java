/*
 * Builder for SettingsMessage that passes the default instance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsMessageBuilder extends bl<SettingsMessage, SettingsMessageBuilder> implements dh {

  SettingsMessageBuilder() {
    super(SettingsMessage.DEFAULT_INSTANCE);
  }
}
