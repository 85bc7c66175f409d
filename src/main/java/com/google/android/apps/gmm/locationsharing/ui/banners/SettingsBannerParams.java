/*
 * Holds the Resources and SettingsHandler, the first two arguments of the LocationSettingsBanner
 * constructor, in public final fields.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.res.Resources;

public final class SettingsBannerParams
{
  public final Resources resources;
  public final SettingsHandler settingsHandler;
  
  public SettingsBannerParams(Resources resources, SettingsHandler settingsHandler)
  {
    this.resources = resources;
    this.settingsHandler = settingsHandler;
  }
}
