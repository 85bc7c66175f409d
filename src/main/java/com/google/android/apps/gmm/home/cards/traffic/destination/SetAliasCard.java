/*
 * Models one destination row that offers to set an alias for a place. The constructor fixes the
 * title, the subtitle, a tinted icon and two sets of logging params, one for impressions and one
 * for the add chip's click. When onClick() finds isSigningIn() true, it builds a
 * PlaceSearchRequest with an AliasSettingDelegate that wraps this card and starts alias setting.
 * Otherwise it asks the places store to handle the signed-out case. A chosen place comes back
 * through the delegate's callback to aliasCallback.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

public class SetAliasCard extends CardModel implements DestinationCard {

  private final OptionTypes placeId;
  private final String title;
  private final String subtitle;
  private final ag icon;
  private final Ue3LoggingParams impressionParams;
  private final Ue3LoggingParams clickParams;
  private final Lazy<PersonalPlacesStore4> placesProvider;
  private final Lazy<AccountManager2> loginProvider;
  /**
   * Public because AliasSettingCallback reads it to report the chosen place.
   */
  public final PlaceSelectedListener aliasCallback;
  /**
   * Holds the same event used as the impression params' client leaf. It is reused as the visual
   * element of the alias request.
   */
  private final aq loggingEvent;

  public SetAliasCard(
          Lazy<PersonalPlacesStore4> personalPlaces,
          Lazy<AccountManager2> accountManager,
          OptionTypes placeId, String title, String subtitle, int icon,
          aq mplEvent, aq aliasSetter,
          PlaceSelectedListener placeCb, boolean grey) {
    this.placeId = placeId;
    this.title = title;
    this.subtitle = subtitle;
    // grey selects grey800 as the tint, otherwise qu_google_blue_500. Either tint is applied to
    // the icon resource id passed in.
    this.icon = grey ? b_2.a(icon, b_2.a(R.color.google_grey800))
            : b_2.a(icon, b_2.a(R.color.qu_google_blue_500));
    ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
    impressionBuilder.clientLeafVe = mplEvent;
    Ue3LoggingParams impression = impressionBuilder.build();
    // Only logs on invalid params; construction carries on and stores them regardless. The click
    // params below get the same check.
    if (bf.a(impression.serverEi) && bf.a(impression.serverVed) && impression.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.impressionParams = impression;
    ParamsBuilder2 clickBuilder = Ue3LoggingParams.builder();
    clickBuilder.clientLeafVe = aliasSetter;
    Ue3LoggingParams click = clickBuilder.build();
    if (bf.a(click.serverEi) && bf.a(click.serverVed) && click.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.clickParams = click;
    this.placesProvider = personalPlaces;
    this.loginProvider = accountManager;
    this.aliasCallback = placeCb;
    this.loggingEvent = mplEvent;
  }

  @Override
  public final CharSequence getTitle() {
    return title;
  }

  @Override
  public final CharSequence getSubtitle() {
    return subtitle;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return impressionParams;
  }

  @Override
  public final Ue3LoggingParams getClickParams() {
    return clickParams;
  }

  /** Starts alias setting for the place when signed in. */
  @Override
  public final dk onClick() {

    // A new delegate is created on each click and holds this card, so each alias-setting run
    // reports back to this instance.
    if (loginProvider.get().isSigningIn()) {
      PlaceSearchRequest request =
              PlaceSearchRequest.builder()
                      .setPlaceId(placeId)
                      .setVisualElement(loggingEvent)
                      .setListenerFactory(new AliasSettingDelegate(this))
                      .build();
      // Throws NullPointerException for an STP request that has no viewport centre, before the
      // places store is called.
      if (request.isStpRequest() && request.getViewportCenter() == null) {
        throw new NullPointerException(String.valueOf("viewportCenter must be provided when requesting stp results."));
      }
      placesProvider.get().startAliasSetting(request);
    } else {
      placesProvider.get().handleSignedOut();
    }
    // The same dk.a is returned on both branches. The effect of the click comes from the places
    // store calls above.
    return dk.a;
  }

  @Override
  public final ag getIcon() {
    return icon;
  }

}
