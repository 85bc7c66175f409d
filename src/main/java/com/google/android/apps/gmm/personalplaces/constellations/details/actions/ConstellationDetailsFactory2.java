/*
 * Holds injected providers for the dependencies of the constellation details actions and checks
 * each one for null as it arrives. The constructor stores providers, not resolved objects, so no
 * dependency is created until a caller invokes get() on one of the fields. Each of the sixteen
 * public final fields is assigned exactly once in the constructor and is the class's only output.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.activitycontrols.api.ActivityConfig;
import com.google.android.apps.gmm.activitycontrols.api.ActivityControlsClient;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConstellationDetailsFactory2 {

  /**
   * The fields are declared in a different order from the constructor's parameters. The argument
   * index in a null error follows the parameters, not these fields.
   */
  public final Provider<BackgroundRunner> executorProvider;
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<ClockProvider> navigatorProvider;
  public final Provider<PersonalPlacesManager> placeStoreProvider;
  public final Provider<DistanceFormatter> schedulerProvider;
  public final Provider<ToastManager> toastProvider;
  public final Provider<AccountManager2> loginProvider;
  /**
   * This provider yields a Lazy, so creation is deferred twice: get() on the provider returns the
   * wrapper, and only get() on the wrapper returns the manager.
   */
  public final Provider<Lazy<MapsActivityManager>> activityListenerProvider;
  public final Provider<ServerParameters> networkProvider;
  public final Provider<ActivityConfig> eventLoggerProvider;
  public final Provider<ActivityControlsClient> viewEventProvider;
  public final Provider<DetailsController> placeSaverProvider;
  public final Provider<ConstellationPlaceCardFactory> serviceProvider;
  public final Provider<ListActionController> constellationProvider;
  public final Provider<HashtagFlags> hashtagProvider;
  public final Provider<PlacePresenter> placeManagerProvider;

  /**
   * Each argument passes through requireArg with its 1-based position in this parameter list, so
   * construction stops at the first null argument. For example, a null scheduler throws
   * NullPointerException with a message ending in "Argument index: 4". placeManager reports index
   * 3 even though its field is declared last.
   */
  @Inject
  public ConstellationDetailsFactory2(Provider<BaseFragmentActivity> fragment,
      Provider<ClockProvider> navigator,
      Provider<PlacePresenter> placeManager,
      Provider<DistanceFormatter> scheduler,
      Provider<PersonalPlacesManager> placeStore,
      Provider<ToastManager> toast,
      Provider<BackgroundRunner> executor,
      Provider<AccountManager2> login,
      Provider<Lazy<MapsActivityManager>> activityListener,
      Provider<ServerParameters> network,
      Provider<ActivityConfig> eventLogger,
      Provider<ActivityControlsClient> viewEvent,
      Provider<DetailsController> placeSaver,
      Provider<ConstellationPlaceCardFactory> service,
      Provider<ListActionController> constellation,
      Provider<HashtagFlags> hashtag) {

    this.fragmentProvider = requireArg(fragment, 1);
    this.navigatorProvider = requireArg(navigator, 2);
    this.placeManagerProvider = requireArg(placeManager, 3);
    this.schedulerProvider = requireArg(scheduler, 4);

    this.placeStoreProvider = requireArg(placeStore, 5);
    this.toastProvider = requireArg(toast, 6);
    this.executorProvider = requireArg(executor, 7);
    this.loginProvider = requireArg(login, 8);

    this.activityListenerProvider = requireArg(activityListener, 9);
    this.networkProvider = requireArg(network, 10);
    this.eventLoggerProvider = requireArg(eventLogger, 11);
    this.viewEventProvider = requireArg(viewEvent, 12);

    this.placeSaverProvider = requireArg(placeSaver, 13);
    this.serviceProvider = requireArg(service, 14);
    this.constellationProvider = requireArg(constellation, 15);
    this.hashtagProvider = requireArg(hashtag, 16);
  }

  /**
   * Returns its argument unchanged when it is non-null and otherwise throws NullPointerException
   * naming index i. The 93 given to StringBuilder is only a starting capacity, and the builder
   * grows if the text is longer.
   */
  static <T> T requireArg(T t, int i) {
    if (t == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(i).toString());
    }
    return t;
  }

}
