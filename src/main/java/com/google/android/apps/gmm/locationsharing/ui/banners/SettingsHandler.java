/*
 * Callback that LocationSettingsBanner invokes from performAction to open settings.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

public abstract interface SettingsHandler
{
  public abstract void openSettings();
}
