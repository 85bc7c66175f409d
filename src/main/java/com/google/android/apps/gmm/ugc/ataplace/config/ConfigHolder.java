package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.common.c.en;

/**
 * Holds a list of configs.
 */
public abstract class ConfigHolder {

  public abstract en<AtAPlaceConfig> getConfigs();
}
