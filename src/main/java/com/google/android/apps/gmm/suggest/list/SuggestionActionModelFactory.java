/*
 * Holds one injected Provider for each constructor dependency of SuggestionActionModel except the
 * final SuggestCardListener. The constructor rejects a null provider right away through
 * checkNotNull, so a missing binding fails when the factory is built rather than when the provider
 * is first used. The providers are stored without being resolved, so no dependency is created
 * until some code calls get on its public field. Error messages carry the argument's 1-based
 * position in the constructor.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestionActionModelFactory {

  public final Provider<BaseFragmentActivity> activityProvider;
  public final Provider<AccountManager2> accountManagerProvider;
  public final Provider<EventBus> eventBusProvider;
  public final Provider<LayoutBounds> layoutBoundsProvider;
  public final Provider<ServerParameters> serverParametersProvider;
  public final Provider<PanelListener> panelListenerProvider;
  public final Provider<LayersController> layersControllerProvider;
  /**
   * This is a Provider of a Dagger Lazy: one get yields a Lazy, and the store itself is only
   * created when that Lazy's own get is called.
   */
  public final Provider<Lazy<PersonalPlacesStore2>> personalPlacesStoreLazyProvider;
  public final Provider<PersonalPlacesStore4> personalPlacesStore4Provider;
  public final Provider<PlaceHistoryCache> placeHistoryCacheProvider;
  public final Provider<LayerPanel> layerPanelProvider;
  public final Provider<VoiceRecognizer> voiceRecognizerProvider;
  public final Provider<EventLogger> eventLoggerProvider;
  public final Provider<ViewBinder> viewBinderProvider;

  @Inject
  public SuggestionActionModelFactory(
      Provider<BaseFragmentActivity> activity,
      Provider<AccountManager2> accountManager,
      Provider<EventBus> eventBus,
      Provider<LayoutBounds> bounds,
      Provider<ServerParameters> serverParameters,
      Provider<PanelListener> panelProvider,
      Provider<LayersController> layerController,
      Provider<Lazy<PersonalPlacesStore2>> personalPlacesStore1,
      Provider<PersonalPlacesStore4> personalPlacesStore2,
      Provider<PlaceHistoryCache> placeHistoryCache,
      Provider<LayerPanel> layerPanel,
      Provider<VoiceRecognizer> voiceRecognizer,
      Provider<EventLogger> eventLogger,
      Provider<ViewBinder> viewBinder
  ) {
    // The indices follow parameter order starting at 1, so a null eventBus is reported as index 3
    // and a null viewBinder as index 14.
    this.activityProvider = checkNotNull(activity, 1);
    this.accountManagerProvider = checkNotNull(accountManager, 2);
    this.eventBusProvider = checkNotNull(eventBus, 3);
    this.layoutBoundsProvider = checkNotNull(bounds, 4);
    this.serverParametersProvider = checkNotNull(serverParameters, 5);
    this.panelListenerProvider = checkNotNull(panelProvider, 6);
    this.layersControllerProvider = checkNotNull(layerController, 7);
    this.personalPlacesStoreLazyProvider = checkNotNull(personalPlacesStore1, 8);
    this.personalPlacesStore4Provider = checkNotNull(personalPlacesStore2, 9);
    this.placeHistoryCacheProvider = checkNotNull(placeHistoryCache, 10);
    this.layerPanelProvider = checkNotNull(layerPanel, 11);
    this.voiceRecognizerProvider = checkNotNull(voiceRecognizer, 12);
    this.eventLoggerProvider = checkNotNull(eventLogger, 13);
    this.viewBinderProvider = checkNotNull(viewBinder, 14);

  }

  /**
   * Returns arg unchanged when it is non-null, so the check can sit inline in an assignment. On
   * null it throws a NullPointerException whose message ends with the index, for example "Argument
   * index: 7" for a missing layerController.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
