/*
 * Injectable factory that holds providers for the two ad factories, the activity and the server
 * parameters, and builds one AdsPlaceCardItem per create call. The constructor checks each
 * provider for null once. Each create call checks the value that every provider yields, so a
 * provider returning null fails inside create rather than inside the card. The argument indexes in
 * the messages follow the parameter order of the AdsPlaceCardItem constructor, with onClick as
 * index 5.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.inject.Inject;
import javax.inject.Provider;

public final class AdsPlaceCardItemFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<PlaceAdViewModelFactory> adsCardProvider;
  private final Provider<AdCardPresenterFactory> adsModelProvider;
  private final Provider<ServerParameters> serverParamsProvider;

  @Inject
  public AdsPlaceCardItemFactory(
      Provider<AdCardPresenterFactory> adsModel,
      Provider<PlaceAdViewModelFactory> adsCard,
      Provider<Activity> context,
      Provider<ServerParameters> serverParams) {
    // Each null check throws NullPointerException with the 1-based position of that parameter in
    // this constructor, and it runs before the matching field is stored.
    if (adsModel == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
    this.adsModelProvider = adsModel;
    if (adsCard == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 2");
    }
    this.adsCardProvider = adsCard;
    if (context == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 3");
    }
    this.activityProvider = context;
    if (serverParams == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 4");
    }
    this.serverParamsProvider = serverParams;
  }

  /**
   * The four providers are resolved on every call, in argument-index order, and the first null
   * aborts with its index. onClick is checked last, after all providers have already been queried.
   */
  public AdsPlaceCardItem create(Runnable onClick) {
    AdCardPresenterFactory adsModel = adsModelProvider.get();
    if (adsModel == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
    PlaceAdViewModelFactory adsCard = adsCardProvider.get();
    if (adsCard == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 2");
    }
    Activity activity = activityProvider.get();
    if (activity == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 3");
    }
    ServerParameters serverParams = serverParamsProvider.get();
    if (serverParams == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 4");
    }
    // onClick is the only argument the caller supplies. Inside AdsPlaceCardItem it is handed to
    // the view-model factory as the ad card's click handler.
    if (onClick == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 5");
    }
    // The argument order matches the AdsPlaceCardItem constructor: the presenter factory first,
    // then the view-model factory, the activity, the server parameters and the click handler.
    return new AdsPlaceCardItem(adsModel, adsCard, activity, serverParams, onClick);
  }
}
