/*
 * Supplies StartPageModel instances through a(). The constructor only stores the given
 * dependencies, most of them behind dagger.Lazy. Each call to a() resolves them and builds a new
 * model with a fresh start page delegate and zero-suggest flags. Because nothing is resolved
 * before a() runs, the lazy dependencies need not be ready when the factory is built.
 */
package com.google.android.apps.gmm.car.prefetch;

import android.app.Application;

import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.startpage.StartPageExpiryPolicy;
import com.google.android.apps.gmm.startpage.StartPageModel;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cu;

/**
 * Supplies a start page model built from the given dependencies.
 */
public final class StartPageModuleFactory implements cu<StartPageModel> {

  private final Application application;
  private final ServerParameters netConfig;
  private final dagger.Lazy<PartnerAppsHelper> utilProvider;
  private final Clock clock;
  private final dagger.Lazy<IntervalSource> analyticsProvider;
  private final dagger.Lazy<LocationProvider> locationProviderLazy;
  private final PreferenceStore prefs;
  private final dagger.Lazy<HotelStore> hotelsProviderLazy;
  private final dagger.Lazy<MapController> mapProviderLazy;
  private final dagger.Lazy<PersonalPlacesStore2> personalPlacesProviderLazy;
  private final dagger.Lazy
  dataProviderLazy;
  private final Boolean enabledFlag;

  /**
   * Parameter order differs from field order, with dataProviderLazy before mapProviderLazy, so
   * callers must follow this signature. Values are stored as given with no null checks, so a null
   * is not reported here.
   */
  public StartPageModuleFactory(final Application application, final ServerParameters netConfig,
      final dagger.Lazy<PartnerAppsHelper> utilProvider,
      final Clock clock,
      final dagger.Lazy<IntervalSource> analyticsProvider,
      final dagger.Lazy<LocationProvider> locationProviderLazy,
      final PreferenceStore prefs,
      final dagger.Lazy<HotelStore> hotelsProviderLazy,
      final dagger.Lazy dataProviderLazy,
      final dagger.Lazy<MapController> mapProviderLazy,
      final dagger.Lazy<PersonalPlacesStore2> personalPlacesProviderLazy,
      final Boolean enabledFlag) {
    this.application = application;
    this.netConfig = netConfig;
    this.utilProvider = utilProvider;
    this.clock = clock;
    this.analyticsProvider = analyticsProvider;
    this.locationProviderLazy = locationProviderLazy;
    this.prefs = prefs;
    this.hotelsProviderLazy = hotelsProviderLazy;
    this.dataProviderLazy = dataProviderLazy;
    this.mapProviderLazy = mapProviderLazy;
    this.personalPlacesProviderLazy = personalPlacesProviderLazy;
    this.enabledFlag = enabledFlag;
  }

  @Override
  public StartPageModel a() {
    // Every lazy except dataProviderLazy is resolved with get() at this point; dataProviderLazy is
    // passed on unresolved, and two positions get null. The expiry policy and flags object share
    // this factory's clock, prefs and server parameters with the model. Each call creates all of
    // these objects anew.
    return new StartPageModel(
        null,
        application,
        netConfig,
        utilProvider.get(),
        clock,
        analyticsProvider.get(),
        locationProviderLazy.get(),
        prefs,
        hotelsProviderLazy.get(),
        null,
        dataProviderLazy,
        mapProviderLazy.get(),
        personalPlacesProviderLazy.get(),
        new StartPageDelegate(
            new StartPageExpiryPolicy(clock, prefs)),
        new ZeroSuggestFlags(netConfig),
        enabledFlag);
  }
}
