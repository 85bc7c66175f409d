/*
 * Builder for ViewSettings, seeded from ViewSettings.DEFAULT_INSTANCE and made through
 * ViewSettings.a(5, null).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewSettingsBuilder extends bl<ViewSettings, ViewSettingsBuilder> implements dh {
  ViewSettingsBuilder() {
    super(ViewSettings.DEFAULT_INSTANCE);
  }
}
