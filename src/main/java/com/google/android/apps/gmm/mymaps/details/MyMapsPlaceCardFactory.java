/*
 * Holds a javax.inject Provider for each dependency used to build MyMapsPlaceCard pages, plus one
 * for DirectionsHistoryStore. The constructor checks every provider and rejects a null one with a
 * NullPointerException that names its argument index. The providers are public fields, so callers
 * fetch the activity, models and factories a card needs from them.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsDetailPageModel;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.heroimage.impl.PostalAddress;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyMapsPlaceCardFactory {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until get() is called
   * on it.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<PostalAddress> postalAddressProvider;
  public final Provider<MyMapsDetailPageModel> detailPageModelProvider;
  public final Provider<SheetController> sheetControllerProvider;
  public final Provider<PlaceCardList> placeCardListProvider;
  public final Provider<PlaceAnnotationControllerFactory> annotationControllerFactoryProvider;
  public final Provider<PlaceSheetViewModelFactory> viewModelFactoryProvider;
  public final Provider<DirectionsHistoryStore> directionsHistoryStoreProvider;

  @Inject
  public MyMapsPlaceCardFactory(Provider<Activity> activityProvider,
      Provider<PostalAddress> postalAddressProvider,
      Provider<MyMapsDetailPageModel> detailPageModelProvider,
      Provider<SheetController> sheetControllerProvider,
      Provider<PlaceCardList> placeCardListProvider,
      Provider<PlaceAnnotationControllerFactory> annotationControllerFactoryProvider,
      Provider<PlaceSheetViewModelFactory> viewModelFactoryProvider,
      Provider<DirectionsHistoryStore> directionsHistoryStoreProvider) {
    // Indexes 1 to 8 follow the constructor's parameter order, so the exception message identifies
    // which argument was null.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.postalAddressProvider = checkNotNull(postalAddressProvider, 2);
    this.detailPageModelProvider = checkNotNull(detailPageModelProvider, 3);
    this.sheetControllerProvider = checkNotNull(sheetControllerProvider, 4);
    this.placeCardListProvider = checkNotNull(placeCardListProvider, 5);
    this.annotationControllerFactoryProvider = checkNotNull(annotationControllerFactoryProvider, 6);
    this.viewModelFactoryProvider = checkNotNull(viewModelFactoryProvider, 7);
    this.directionsHistoryStoreProvider = checkNotNull(directionsHistoryStoreProvider, 8);
  }

  /**
   * Returns the reference unchanged when it is non-null. On null it throws NullPointerException
   * with a message ending in the index; for example, index 5 means placeCardListProvider.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
