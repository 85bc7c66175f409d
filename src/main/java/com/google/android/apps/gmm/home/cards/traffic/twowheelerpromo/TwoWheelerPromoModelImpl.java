/*
 * Backs the two-wheeler promo card. The constructor picks the body text once, from the route's
 * promo mode. Both click handlers first record that the user is aware of two-wheeler mode. Dismiss
 * then runs the caller's removal Runnable; directions stores two-wheeler as the travel mode and
 * opens directions through the lazily resolved DirectionsApi. getCardStyle supplies the card-level
 * logging params that the layout binds to the card root.
 */
package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RequestType;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.protos.directions.shared.TravelMode;
import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * The view model for a card prompting the user to try out two-wheeler directions.
 */
public final class TwoWheelerPromoModelImpl extends CardModel implements TwoWheelerPromoModel {

  private final Runnable dismissAction;
  private final PreferenceStore preferencesProvider;
  private final Lazy<DirectionsApi> directionsProvider;
  private final int bodyResId;

  /**
   * Creates a new two-wheeler promo model.
   *
   * @param dismissAction a Runnable to run in order to remove this card from the home screen's
   * list of cards.
   */
  public TwoWheelerPromoModelImpl(
          Lazy<DirectionsApi> directionsProvider,
          PreferenceStore preferencesProvider,
          TwoWheelerAvailability route,
          Runnable dismissAction) {
    this.directionsProvider = directionsProvider;
    this.preferencesProvider = preferencesProvider;
    this.dismissAction = dismissAction;

    // The config's promoMode number is mapped through RequestType.forNumber. Only
    // ARRIVAL_TIMES_MODE selects the arrival-times body; any other mode, including the default,
    // gets the generic body.
    int promoMode = RequestType.forNumber(route.featureConfig.getTwoWheelerParameters().promoMode);
    // An unset mode falls back to the default mode.
    if ((promoMode == 0 ? RequestType.DEFAULT_MODE : promoMode) == RequestType.ARRIVAL_TIMES_MODE) {
      this.bodyResId = R.string.START_SCREEN_TWO_WHEELER_PROMO_BODY_ARRIVAL_TIMES;
    } else {
      this.bodyResId = R.string.START_SCREEN_TWO_WHEELER_PROMO_BODY;
    }
  }

  @Override
  @Nullable
  public final DefaultInstanceHolder onDismiss() {
    SettingKey key = SettingKey.userAwareOfTwoWheeler;
    if (key.isPersisted()) {
      // The flag is written only when the key is persisted, and it is set to true whichever button
      // is tapped. apply() saves the preference asynchronously.
      preferencesProvider.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
    }
    dismissAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final DefaultInstanceHolder onDirections() {
    SettingKey key = SettingKey.userAwareOfTwoWheeler;
    if (key.isPersisted()) {
      preferencesProvider.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
    }
    // The travel mode is stored before showDirections is called, so it is already in the
    // preferences when directions open. The Lazy DirectionsApi is resolved only at this point, on
    // the first directions tap.
    TravelModes.setTravelMode(preferencesProvider, TravelMode.TWO_WHEELER);
    directionsProvider.get().showDirections();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Integer getBodyResId() {
    return bodyResId;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // aq.aeA is the element type for the card itself, separate from the aeB and aeC used for its
    // buttons in the layout. The validity check below matches the layout's ue3Params and only
    // logs.
    builder.clientLeafVe = aq.aeA;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
