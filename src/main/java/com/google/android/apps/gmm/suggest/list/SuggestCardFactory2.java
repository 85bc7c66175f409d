/*
 * Holds fourteen dependency providers, supplied through an injected constructor and exposed as
 * public final fields. The constructor stores each provider without calling get, so no dependency
 * is created while this object is built; whoever reads a field decides when, and how often, to
 * obtain an instance. Each argument passes through checkNonNullArgument with its 1-based position,
 * so a missing binding fails at construction with an index that points to the offending parameter.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestCardFactory2 {
  public final Provider<BaseFragmentActivity> fragmentProvider;
  
  public final Provider<AccountManager2> actionBarProvider;
  
  public final Provider<EventBus> preferencesProvider;
  
  public final Provider<LayoutBounds> resourcesProvider;
  
  public final Provider<ServerParameters> networkProvider;
  
  public final Provider<PanelListener> layoutProvider;
  
  public final Provider<LayersController> layersProvider;
  
  /**
   * Wraps a Lazy inside a Provider, so obtaining the store takes two steps: get on the provider
   * yields a Lazy, and only get on that Lazy yields the store.
   */
  public final Provider<Lazy<PersonalPlacesStore2>> placesProvider;
  
  public final Provider<PersonalPlacesStore4> personalPlacesProvider;
  
  public final Provider<PlaceHistoryCache> mapsProvider;
  
  public final Provider<LayerPanel> layerManagerProvider;
  
  public final Provider<VoiceRecognizer> voiceProvider;
  
  public final Provider<EventLogger> analyticsProvider;
  
  public final Provider<ViewBinder> clientProvider;

  /**
   * Each parameter's position is the index reported when it is null, so reordering parameters also
   * requires renumbering the checks below.
   */
  @Inject
  public SuggestCardFactory2(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<AccountManager2> actionBarProvider,
      Provider<EventBus> preferencesProvider,
      Provider<LayoutBounds> resourcesProvider,
      Provider<ServerParameters> networkProvider,
      Provider<PanelListener> layoutProvider,
      Provider<LayersController> layersProvider,
      Provider<Lazy<PersonalPlacesStore2>> placesProvider,
      Provider<PersonalPlacesStore4> personalPlacesProvider,
      Provider<PlaceHistoryCache> mapsProvider,
      Provider<LayerPanel> layerManagerProvider,
      Provider<VoiceRecognizer> voiceProvider,
      Provider<EventLogger> analyticsProvider,
      Provider<ViewBinder> clientProvider) {
    // Checks run in parameter order and the first null throws, so when several arguments are null
    // only the lowest index is reported; for example, null arguments 3 and 9 report index 3.
    this.fragmentProvider = checkNonNullArgument(fragmentProvider, 1);
    this.actionBarProvider = checkNonNullArgument(actionBarProvider, 2);
    this.preferencesProvider = checkNonNullArgument(preferencesProvider, 3);
    this.resourcesProvider = checkNonNullArgument(resourcesProvider, 4);
    this.networkProvider = checkNonNullArgument(networkProvider, 5);
    this.layoutProvider = checkNonNullArgument(layoutProvider, 6);
    this.layersProvider = checkNonNullArgument(layersProvider, 7);
    this.placesProvider = checkNonNullArgument(placesProvider, 8);
    this.personalPlacesProvider = checkNonNullArgument(personalPlacesProvider, 9);
    this.mapsProvider = checkNonNullArgument(mapsProvider, 10);
    this.layerManagerProvider = checkNonNullArgument(layerManagerProvider, 11);
    this.voiceProvider = checkNonNullArgument(voiceProvider, 12);
    this.analyticsProvider = checkNonNullArgument(analyticsProvider, 13);
    this.clientProvider = checkNonNullArgument(clientProvider, 14);
  }

  /**
   * Returns its argument unchanged so it can sit inline in an assignment, with the type kept by
   * the generic parameter; a null argument throws NullPointerException whose message carries the
   * given index, such as 9 for personalPlacesProvider.
   */
  public static <T> T checkNonNullArgument(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
