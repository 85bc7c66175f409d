/*
 * Collects eleven injected Providers and exposes them as public final fields. The constructor
 * passes each one through checkArgumentNotNull with its one-based position. A null Provider
 * therefore fails at construction with a NullPointerException naming that position, rather than
 * later when the Provider is first used.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds no state beyond the Providers and never calls get on any of them itself.
 */
public final class ParkingPickerFactory {
  public final Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentHost;
  public final Provider<com.google.android.libraries.curvular.Binder2> viewFactory;
  public final Provider<com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource> parkingLocationManager;
  public final Provider<dagger.Lazy<com.google.android.apps.gmm.photo.media.PhotoCache>> photoUploaderProvider;
  public final Provider<com.google.android.apps.gmm.sharing.ranking.RouteSharer> sharingManager;
  public final Provider<com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory> placeLauncher;
  public final Provider<com.google.android.libraries.time.Clock> clock;
  public final Provider<com.google.android.apps.gmm.base.views.sheet.SheetController> sheetViewHost;
  public final Provider<com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate> gsaRequester;
  public final Provider<com.google.android.apps.gmm.parkinglocation.data.ParkingLocation> parkingLocationStore;
  public final Provider<com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory> placeProvider;

  /**
   * Assignment order follows parameter order, and the index given to each check must stay in step
   * with it, since the exception message reports only that number.
   */
  @Inject
  public ParkingPickerFactory(
      Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentHost,
      Provider<com.google.android.libraries.curvular.Binder2> viewFactory,
      Provider<com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource> parkingLocationManager,
      Provider<dagger.Lazy<com.google.android.apps.gmm.photo.media.PhotoCache>> photoUploaderProvider,
      Provider<com.google.android.apps.gmm.sharing.ranking.RouteSharer> sharingManager,
      Provider<com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory> placeLauncher,
      Provider<com.google.android.libraries.time.Clock> clock,
      Provider<com.google.android.apps.gmm.base.views.sheet.SheetController> sheetViewHost,
      Provider<com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate> gsaRequester,
      Provider<com.google.android.apps.gmm.parkinglocation.data.ParkingLocation> parkingLocationStore,
      Provider<com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory> placeProvider) {
    // Index 1 is the first parameter; the indices count up to 11 for placeProvider.
    this.fragmentHost = checkArgumentNotNull(fragmentHost, 1);
    this.viewFactory = checkArgumentNotNull(viewFactory, 2);
    this.parkingLocationManager = checkArgumentNotNull(parkingLocationManager, 3);
    this.photoUploaderProvider = checkArgumentNotNull(photoUploaderProvider, 4);
    this.sharingManager = checkArgumentNotNull(sharingManager, 5);
    this.placeLauncher = checkArgumentNotNull(placeLauncher, 6);
    this.clock = checkArgumentNotNull(clock, 7);
    this.sheetViewHost = checkArgumentNotNull(sheetViewHost, 8);
    this.gsaRequester = checkArgumentNotNull(gsaRequester, 9);
    this.parkingLocationStore = checkArgumentNotNull(parkingLocationStore, 10);
    this.placeProvider = checkArgumentNotNull(placeProvider, 11);
  }

  /**
   * Returns the argument unchanged when it is non-null, so the check can wrap an assignment; on
   * null it throws a NullPointerException whose message ends with the given index.
   */
  public static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      StringBuilder stringBuilder = new StringBuilder(93);
      stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      stringBuilder.append(index);
      throw new NullPointerException(stringBuilder.toString());
    }
    return argument;
  }
}
