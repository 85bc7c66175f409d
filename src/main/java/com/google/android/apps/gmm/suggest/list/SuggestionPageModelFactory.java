/*
 * Creates MapPickerSuggestion instances by combining per-call arguments with six injected
 * dependencies. The constructor only checks and stores the providers. createSuggestionModel calls
 * get on each provider for every model, so each model receives whatever instances the providers
 * hand out at that moment. Arguments that are neither @Nullable nor primitive are null-checked and
 * reported by their 1-based position in the combined argument list.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.common.logging.EventCode;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestionPageModelFactory {

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<MapController> mapStateProvider;
  /**
   * Each get yields a Dagger Lazy, so the location host itself is created only when get is called
   * on that Lazy.
   */
  private final Provider<Lazy<MyLocationHost>> myLocationProvider;
  private final Provider<ServerParameters> networkFactory;
  private final Provider<SettingsStore> settingsStore;
  private final Provider<SuggestHistoryProvider> suggestionSource;

  @Inject
  public SuggestionPageModelFactory(
      Provider<BaseFragmentActivity> fragment,
      Provider<MapController> mapState,
      Provider<Lazy<MyLocationHost>> myLocation,
      Provider<ServerParameters> networkFactory,
      Provider<SettingsStore> settingsStore,
      Provider<SuggestHistoryProvider> suggestion
  ) {
    this.fragmentProvider = checkNotNull(fragment, 1);
    this.mapStateProvider = checkNotNull(mapState, 2);
    this.myLocationProvider = checkNotNull(myLocation, 3);
    this.networkFactory = checkNotNull(networkFactory, 4);
    this.settingsStore = checkNotNull(settingsStore, 5);
    this.suggestionSource = checkNotNull(suggestion, 6);

  }

  /**
   * Provides an instance of the MapPickerSuggestion given the necessary arguments.
   */
  public final MapPickerSuggestion createSuggestionModel(String startYear,
      String title,
      String text3, boolean shimmer, BaseFragment fragment,
      @Nullable String startWeek,
      @Nullable LatLng2 startDate, @Nullable EventCode endYear,
      @Nullable EventCode endWeek,
      @Nullable EventCode title2, @Nullable Ue3LoggingParams labelH, boolean labelI,
      boolean secondaryMode,
      @Nullable MapPointPickerFactory mapPointPickerFactory, boolean pickerMode) {
    // Indices 1, 2, 3 and 5 are caller arguments and 16 to 21 are provider results, while
    // @Nullable and primitive arguments pass through unchecked; for example, a null title throws
    // with index 2.
    return new MapPickerSuggestion(checkNotNull(startYear, 1),
        checkNotNull(title, 2),
        checkNotNull(text3, 3),
        shimmer, checkNotNull(fragment, 5),
        startWeek, startDate, endYear,
        endWeek, title2, labelH, labelI, secondaryMode, mapPointPickerFactory, pickerMode,
        checkNotNull(fragmentProvider.get(), 16),
        checkNotNull(mapStateProvider.get(), 17),
        checkNotNull(myLocationProvider.get(), 18),
        checkNotNull(networkFactory.get(), 19),
        checkNotNull(settingsStore.get(), 20),
        checkNotNull(suggestionSource.get(), 21));

  }

  /**
   * Returns arg when it is non-null, so the checks can nest directly inside the constructor call.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }

}
