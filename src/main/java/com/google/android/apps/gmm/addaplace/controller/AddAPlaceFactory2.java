/*
 * Holds twenty-two javax.inject providers, one per collaborator, as public final fields that other
 * code reads directly and calls get() on when it needs an instance. The @Inject constructor passes
 * each argument through checkNotNull with its 1-based parameter position before storing it, so a
 * constructed object never holds a null provider. Nothing is resolved at construction time: the
 * constructor calls get() on none of them.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportaproblem.common.address.PresenterFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportSubmitter;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddAPlaceFactory2 {

  /**
   * The type parameter, not the field name, tells what get() returns: this field yields a
   * ViewController, networkManager a ServerParameters, resourceProvider an ExecutorProvider and
   * analyticsProvider a ClockProvider.
   */
  public final Provider<ViewController> viewManager;

  public final Provider<BaseFragmentActivity> fragmentManager;

  public final Provider<ServerParameters> networkManager;

  public final Provider<Binder2> viewFactory;

  public final Provider<ExecutorProvider> resourceProvider;

  public final Provider<MapController> mapProvider;

  /**
   * Two levels of deferral: get() on the provider returns a dagger Lazy, and only get() on that
   * Lazy yields the AccountManager2, which the Lazy computes once and returns again on later
   * calls.
   */
  public final Provider<Lazy<AccountManager2>> loginProvider;

  public final Provider<LocationProvider> locationProvider;

  public final Provider<AddressHandlerFactory> reportProvider;

  public final Provider<ReportSubmitter> reportSubmitter;

  public final Provider<PhotoFactory> photoProvider;

  public final Provider<EventLogger> eventLogger;

  public final Provider<ClockProvider> analyticsProvider;

  public final Provider<ReportMapIssueNavigator> mapIssueProvider;

  public final Provider<PhotoCache> photoCallbacks;

  public final Provider<PhotoManager> photoController;

  public final Provider<PlacePresenter> placeProvider;

  public final Provider<PersonalPlacesStore4> personalPlacesProvider;

  public final Provider<ReportFactory> reportManager;

  public final Provider<HoursCardPresenterFactory> hoursProvider;

  public final Provider<PresenterFactory> issueSubmitter;

  public final Provider<PreferenceStore> settingsProvider;

  /**
   * Arguments are checked and assigned in parameter order, so the first null one stops
   * construction. For example, a null photoProvider, the 11th parameter, throws a
   * NullPointerException whose message ends in "Argument index: 11", after the first ten fields
   * are set and before any later one is.
   */
  @Inject
  public AddAPlaceFactory2(
      Provider<ViewController> viewManager,
      Provider<BaseFragmentActivity> fragmentManager,
      Provider<ServerParameters> networkManager,
      Provider<Binder2> viewFactory,
      Provider<ExecutorProvider> resourceProvider,
      Provider<MapController> mapProvider,
      Provider<Lazy<AccountManager2>> loginProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AddressHandlerFactory> reportProvider,
      Provider<ReportSubmitter> reportSubmitter,
      Provider<PhotoFactory> photoProvider,
      Provider<EventLogger> eventLogger,
      Provider<ClockProvider> analyticsProvider,
      Provider<ReportMapIssueNavigator> mapIssueProvider,
      Provider<PhotoCache> photoCallbacks,
      Provider<PhotoManager> photoController,
      Provider<PlacePresenter> placeProvider,
      Provider<PersonalPlacesStore4> personalPlacesProvider,
      Provider<ReportFactory> reportManager,
      Provider<HoursCardPresenterFactory> hoursProvider,
      Provider<PresenterFactory> issueSubmitter,
      Provider<PreferenceStore> settingsProvider) {
    // The indexes are hard-coded and start at 1. When adding, removing or reordering a parameter,
    // renumber every later call so the message still points at the right argument.
    this.viewManager = checkNotNull(viewManager, 1);
    this.fragmentManager = checkNotNull(fragmentManager, 2);
    this.networkManager = checkNotNull(networkManager, 3);
    this.viewFactory = checkNotNull(viewFactory, 4);
    this.resourceProvider = checkNotNull(resourceProvider, 5);
    this.mapProvider = checkNotNull(mapProvider, 6);
    this.loginProvider = checkNotNull(loginProvider, 7);
    this.locationProvider = checkNotNull(locationProvider, 8);
    this.reportProvider = checkNotNull(reportProvider, 9);
    this.reportSubmitter = checkNotNull(reportSubmitter, 10);
    this.photoProvider = checkNotNull(photoProvider, 11);
    this.eventLogger = checkNotNull(eventLogger, 12);
    this.analyticsProvider = checkNotNull(analyticsProvider, 13);
    this.mapIssueProvider = checkNotNull(mapIssueProvider, 14);
    this.photoCallbacks = checkNotNull(photoCallbacks, 15);
    this.photoController = checkNotNull(photoController, 16);
    this.placeProvider = checkNotNull(placeProvider, 17);
    this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 18);
    this.reportManager = checkNotNull(reportManager, 19);
    this.hoursProvider = checkNotNull(hoursProvider, 20);
    this.issueSubmitter = checkNotNull(issueSubmitter, 21);
    this.settingsProvider = checkNotNull(settingsProvider, 22);
  }

  /**
   * Returns its argument unchanged so the check can sit inline in each assignment. The message
   * gives the position, not the parameter name, so the index is the only clue to which dependency
   * was null.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return instance;
  }
}
