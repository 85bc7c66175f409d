/*
 * Injectable holder of providers for 15 of TrafficHubCard's 18 constructor arguments; the
 * fragment, the item listener and the refresh callback are not among them. The constructor only
 * null-checks each provider and stores it in a public field. Field names do not always match the
 * parameters: trafficService holds the stateProvider argument, hubListener holds the
 * TrafficCardFactory provider, and stateProvider and detailsProvider hold the shortcut and
 * home/work promo factories.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.hub.factory.ClientFactory;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrafficHubCardFactory {

  public final Provider<Activity> activity;
  public final Provider<TrafficController> trafficService;
  public final Provider<SettingsProvider> settingsManager;
  public final Provider<NavigationUiController> navigationManager;
  public final Provider<LocationPrompterFactory> layoutController;
  public final Provider<TrafficCardFactory> hubListener;
  public final Provider<DirectionsCardFactory> routeFactory;
  public final Provider<MapController> mapViewport;
  public final Provider<Lazy<MapCamera>> mapViewProvider;
  public final Provider<LayoutBounds> viewportProvider;
  public final Provider<RequestQueue> shareService;
  public final Provider<AddShortcutPromoFactory> stateProvider;
  public final Provider<AddHomeWorkPromoFactory> detailsProvider;
  public final Provider<PlaceIconHelper> cardResources;
  public final Provider<ClientFactory> cardModelProvider;

  @Inject
  public TrafficHubCardFactory(
    Provider<Activity> activity,
    Provider<TrafficController> stateProvider,
    Provider<SettingsProvider> preferencesProvider,
    Provider<NavigationUiController> routeActivator,
    Provider<LocationPrompterFactory> layoutController,
    Provider<TrafficCardFactory> hubListener,
    Provider<DirectionsCardFactory> routeFactory,
    Provider<MapController> mapViewport,
    Provider<Lazy<MapCamera>> mapViewProvider,
    Provider<LayoutBounds> viewportProvider,
    Provider<RequestQueue> shareService,
    Provider<AddShortcutPromoFactory> stateProviderProvider,
    Provider<AddHomeWorkPromoFactory> detailsProviderProvider,
    Provider<PlaceIconHelper> cardResources,
    Provider<ClientFactory> cardModelProvider
  ) {
    // Indices 1 to 15 follow the parameter order and appear in the exception message, so a failure
    // identifies the exact argument.
    this.activity = checkNotNull(activity, 1);
    this.trafficService = checkNotNull(stateProvider, 2);
    this.settingsManager = checkNotNull(preferencesProvider, 3);
    this.navigationManager = checkNotNull(routeActivator, 4);
    this.layoutController = checkNotNull(layoutController, 5);
    this.hubListener = checkNotNull(hubListener, 6);
    this.routeFactory = checkNotNull(routeFactory, 7);
    this.mapViewport = checkNotNull(mapViewport, 8);
    this.mapViewProvider = checkNotNull(mapViewProvider, 9);
    this.viewportProvider = checkNotNull(viewportProvider, 10);
    this.shareService = checkNotNull(shareService, 11);
    this.stateProvider = checkNotNull(stateProviderProvider, 12);
    this.detailsProvider = checkNotNull(detailsProviderProvider, 13);
    this.cardResources = checkNotNull(cardResources, 14);
    this.cardModelProvider = checkNotNull(cardModelProvider, 15);
  }

  /**
   * Returns the value unchanged when it is non-null. Otherwise it throws a NullPointerException
   * whose message ends with the given index; for example, a null mapViewProvider reports 9.
   */
  public static <T> T checkNotNull(T providedValue, int argIndex) {
    if (providedValue == null) {
      throw new NullPointerException(
        new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argIndex).toString()
      );
    }
    return providedValue;
  }

}
