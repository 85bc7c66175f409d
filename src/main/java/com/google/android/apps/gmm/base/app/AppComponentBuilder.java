/*
 * Gathers the modules that AppComponentImpl is built from: each setter stores its argument and
 * returns the same builder so calls can be chained, and build() checks the collected fields before
 * passing the builder itself to AppComponentImpl. Three setters reject null at once, but the
 * TimingFactory setter does not, so a missing value there only shows up when build() runs. build()
 * supplies a default for gcoreModule and requires the other four checked fields to be set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.tracing.sink.TimingFactory;
import com.google.android.apps.gmm.base.component.api.ApplicationComponent;
import com.google.android.apps.gmm.base.placeholder.Placeholder;
import com.google.android.apps.gmm.location.heatmap.state.HeatmapState;

final class AppComponentBuilder implements ApplicationComponentBuilder
{

  public Placeholder settingsModule;

  public TimingFactory placeModule;

  public ApplicationComponent offlineModule;

  public HeatmapState locationModule;

  public com.google.android.libraries.gcoreclient.f.a.b.k_2 gcoreModule;

  public MapAndLocationProviders appModule;

  @Override
  public final ApplicationComponentBuilder setPlaceholderModule(Placeholder paramPlaceholder)
  {
    // The argument is ignored; the field is always cleared.
    settingsModule = null;
    return this;
  }

  @Override
  public final ApplicationComponentBuilder setAnalyticsModule(TimingFactory paramAnalyticsModule)
  {
    // A null argument is stored as is, and build() then fails with the TimingFactory message.
    placeModule = paramAnalyticsModule;
    return this;
  }

  @Override
  public final ApplicationComponentBuilder setApplicationModule(ApplicationComponent paramApplicationComponent)
  {
    if (paramApplicationComponent == null) throw new NullPointerException();
    offlineModule = paramApplicationComponent;
    return this;
  }

  @Override
  public final ApplicationComponentBuilder setLocationModule(HeatmapState paramHeatmapState)
  {
    if (paramHeatmapState == null) throw new NullPointerException();
    locationModule = paramHeatmapState;
    return this;
  }

  @Override
  public final ApplicationComponentBuilder setCoreModule(MapAndLocationProviders paramMapAndLocationProviders)
  {
    if (paramMapAndLocationProviders == null) throw new NullPointerException();
    appModule = paramMapAndLocationProviders;
    return this;
  }

  @Override
  public final AppComponent build()
  {
    // gcoreModule has no setter here, so unless the public field was assigned directly it gets a
    // fresh default instance; it is the only field given a default.
    if (gcoreModule == null) gcoreModule = new com.google.android.libraries.gcoreclient.f.a.b.k_2();
    // The checks run in this order and the first failure wins: with both appModule and placeModule
    // unset, the message names MapAndLocationProviders. settingsModule is not checked at all.
    if (appModule == null) throw new IllegalStateException(String.valueOf(MapAndLocationProviders.class.getCanonicalName()).concat(" must be set"));
    if (locationModule == null) throw new IllegalStateException(String.valueOf(HeatmapState.class.getCanonicalName()).concat(" must be set"));
    if (offlineModule == null) throw new IllegalStateException(String.valueOf(ApplicationComponent.class.getCanonicalName()).concat(" must be set"));
    if (placeModule == null) throw new IllegalStateException(String.valueOf(TimingFactory.class.getCanonicalName()).concat(" must be set"));
    return new AppComponentImpl(this);
  }
}
