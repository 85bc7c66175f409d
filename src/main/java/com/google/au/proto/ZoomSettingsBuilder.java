/*
 * Builder for ZoomSettings; it starts from ZoomSettings.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ZoomSettingsBuilder extends
    bl<ZoomSettings, ZoomSettingsBuilder> implements dh {

  ZoomSettingsBuilder() {
    super(ZoomSettings.defaultInstance);
  }
}
