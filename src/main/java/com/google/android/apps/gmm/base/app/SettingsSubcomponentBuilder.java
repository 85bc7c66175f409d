/*
 * Records a GmmSettings instance through a(Object), rejecting null, and only then lets a() return
 * a new SettingsMembersInjector7 for the stored ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.GmmSettings;
import com.google.android.apps.gmm.settings.SettingsAccessibility;

final class SettingsSubcomponentBuilder
  extends SettingsAccessibility
{
  private final ActivityComponentImpl component;
  private GmmSettings settingsInstance;
  
  SettingsSubcomponentBuilder(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (settingsInstance == null) {
      throw new IllegalStateException(String.valueOf(GmmSettings.class.getCanonicalName()).concat(" must be set"));
    }
    // The stored settings object is only checked; each call returns a separate injector.
    return new SettingsMembersInjector7(component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    GmmSettings settings = (GmmSettings)paramObject;
    if (settings == null) {
      throw new NullPointerException();
    }
    settingsInstance = settings;
  }
}
