/*
 * Keeps the dependency holders that an AddAPlaceSubmitter needs and checks each one for null when
 * the factory is built. create then checks the submission and listener and calls a() on each
 * holder. It rejects any null result and passes the values to the AddAPlaceSubmitter constructor.
 * The layers holder is the only one passed on unresolved.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.libraries.time.Clock;

public final class PlaceSubmissionFactory {
  /**
   * The constructor wires these fields by parameter name, not by type: eventBusProvider supplies
   * the settings PreferenceStore, bearingProvider supplies Clock, executorProvider supplies
   * EventBus, and so on.
   */
  private final f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> eventBusProvider;
  private final f.b.b_2<Clock> bearingProvider;
  private final f.b.b_2<PreferenceStore> uiProvider;
  private final f.b.b_2<SettingsStore> preferencesProvider;
  private final f.b.b_2<ServerParameters> networkProvider;
  private final f.b.b_2<LayersController> layersProvider;
  private final f.b.b_2<SuggestManager> suggestProvider;
  private final f.b.b_2<MapController> mapProvider;
  private final f.b.b_2<EventBus> executorProvider;
  private final f.b.b_2<RpcDispatcher> reportProvider;

  @f.b.a_2
  public PlaceSubmissionFactory(f.b.b_2<MapController> mapProvider, f.b.b_2<LayersController> layersProvider,
      f.b.b_2<Clock> bearingProvider, f.b.b_2<EventBus> executorProvider, f.b.b_2<SuggestManager> suggestProvider,
      f.b.b_2<RpcDispatcher> reportProvider, f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> eventBusProvider,
      f.b.b_2<ServerParameters> networkProvider, f.b.b_2<SettingsStore> preferencesProvider,
      f.b.b_2<PreferenceStore> uiProvider) {
    this.mapProvider = requireArg(mapProvider, 1);
    this.layersProvider = requireArg(layersProvider, 2);
    this.bearingProvider = requireArg(bearingProvider, 3);
    this.executorProvider = requireArg(executorProvider, 4);
    this.suggestProvider = requireArg(suggestProvider, 5);
    this.reportProvider = requireArg(reportProvider, 6);
    this.eventBusProvider = requireArg(eventBusProvider, 7);
    this.networkProvider = requireArg(networkProvider, 8);
    this.preferencesProvider = requireArg(preferencesProvider, 9);
    this.uiProvider = requireArg(uiProvider, 10);
  }

  /**
   * Uses indexes 1 to 12 but skips 4, because the layers holder at that position is forwarded
   * without calling a() or checking it. Each call resolves the holders again, so the objects
   * passed in are whatever a() returns at that moment.
   */
  public final AddAPlaceSubmitter create(PlaceSubmission placeSubmission, SubmissionListener submissionListener) {
    PlaceSubmission submission = requireArg(placeSubmission, 1);
    SubmissionListener listener = requireArg(submissionListener, 2);
    MapController map = requireArg(this.mapProvider.a(), 3);
    // The submitter receives the holder itself, so the layers controller is fetched later, when it
    // is needed, rather than here.
    f.b.b_2<LayersController> layers = this.layersProvider;
    Clock clock = requireArg(this.bearingProvider.a(), 5);
    EventBus eventBus = requireArg(this.executorProvider.a(), 6);
    SuggestManager suggestManager = requireArg(this.suggestProvider.a(), 7);
    RpcDispatcher dispatcher = requireArg(this.reportProvider.a(), 8);
    com.google.android.apps.gmm.shared.settings.PreferenceStore environment = requireArg(this.eventBusProvider.a(), 9);
    ServerParameters serverParameters = requireArg(this.networkProvider.a(), 10);
    SettingsStore settingsStore = requireArg(this.preferencesProvider.a(), 11);
    // Checked for null but not handed to the submitter.
    requireArg(this.uiProvider.a(), 12);
    return new AddAPlaceSubmitter(submission, listener, map, layers, clock, eventBus, suggestManager, dispatcher,
        environment, serverParameters, settingsStore);
  }

  /**
   * Returns its argument unchanged, so each check can be written inline with the assignment. The
   * index in the message tells which argument was null. 93 is only the builder's starting
   * capacity; longer text still fits.
   */
  private static <T> T requireArg(T t, int i) {
    if (t == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return t;
  }
}
