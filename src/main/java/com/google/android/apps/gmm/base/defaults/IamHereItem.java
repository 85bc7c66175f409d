/*
 * Presents a nearby-place candidate as a card. Title and subtitle come from the candidate, both
 * icons are null, and the impression and click logging params are the candidate's params with the
 * client leaf set to HERE_CARD and HERE_CARD_DETAILS. Dismissing and opening the card act only for
 * a signed-in account with a non-null candidate. dismiss registers the candidate, shows a
 * notification and collapses the card only when collapseOnDismiss is set. getCardLayout sends an
 * open-place notification and, if the place presenter holds a loaded place, reopens that place's
 * page collapsed. A null candidate makes both logging methods return null and both text getters
 * return empty strings.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereCardModel;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.settings.proto.StatusCode;

/**
 * The "I'm at" notification that appears in the list.
 */
public class IamHereItem implements HereCardModel {

  private final AccountManager2 accountManager;
  public final HereCandidate hereData;
  /**
   * Always 0 and never read in this class.
   */
  @f.a.a_2
  private final int cardFlags;
  /**
   * Gates both the notification in notifyIamHere and the collapse in dismiss; when it is false,
   * dismiss does nothing but return the default instance.
   */
  private final boolean collapseOnDismiss;
  private final f.b.b_2<HereManager> iamhereControllerProvider;
  private final f.b.b_2<PlacePresenter> placeProvider;

  public IamHereItem(AccountManager2 accountManager, f.b.b_2<HereManager> iamhereControllerProvider,
                     f.b.b_2<PlacePresenter> placeProvider, @f.a.a_2 HereCandidate hereData,
                     boolean collapseOnDismiss) {
    this.accountManager = accountManager;
    this.hereData = hereData;
    this.cardFlags = 0;
    this.collapseOnDismiss = collapseOnDismiss;
    this.iamhereControllerProvider = iamhereControllerProvider;
    this.placeProvider = placeProvider;
  }

  public final void notifyIamHere() {
    // All three conditions must hold. The place passed on is null when the candidate has no place
    // result.
    if (this.accountManager.isSignedIn() && this.hereData != null && collapseOnDismiss) {
      HereManager manager = this.iamhereControllerProvider.a();
      manager.addListener(this.hereData);
      Place place = null;
      ResultCallback<Place> callback = this.hereData.getPlaceResult();
      if (callback != null) {
        place = callback.getResult();
      }
      // Uses getLoggingElement, so a subclass that overrides it changes the element logged here
      // and in getImpressionParams.
      manager.showNotification(place, StatusCode.THREE, getLoggingElement());
    }
  }

  @Override
  @f.a.a_2
  public final DrawableValue getBadgeIcon() {
    return null;
  }

  @Override
  public final DrawableValue getIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getImpressionParams() {
    HereCandidate hereData = this.hereData;
    if (hereData != null) {
      Ue3LoggingParams params = hereData.getLoggingParams();
      // Starts from the candidate's params and replaces the client leaf with getLoggingElement().
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(params);
      paramsBuilder.clientLeafVe = getLoggingElement();
      Ue3LoggingParams built = paramsBuilder.build();
      // The leaf set above is non-null unless getLoggingElement is overridden to return null, and
      // only then can this check log.
      if (bf.a(built.serverEi) && bf.a(built.serverVed) && built.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return built;
    }
    return null;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    HereCandidate hereData = this.hereData;
    if (hereData != null) {
      Ue3LoggingParams params = hereData.getLoggingParams();
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(params);
      paramsBuilder.clientLeafVe = EventCode.HERE_CARD_DETAILS;
      Ue3LoggingParams built = paramsBuilder.build();
      if (bf.a(built.serverEi) && bf.a(built.serverVed) && built.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return built;
    }
    return null;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  public EventCode getLoggingElement() {
    return EventCode.HERE_CARD;
  }

  @Override
  public DefaultInstanceHolder dismiss() {
    // The checks mirror notifyIamHere. The collapse comes after the notification and needs
    // collapseOnDismiss, so with that flag false the whole method has no effect.
    if (this.accountManager.isSignedIn()) {
      if (this.hereData != null) {
        notifyIamHere();
        if (collapseOnDismiss) {
          HereManager manager = this.iamhereControllerProvider.a();
          manager.showCardWithView(this.hereData, SheetState.COLLAPSED, 0);
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Opens the page of the current place, collapsed.
   */
  @Override
  public final DefaultInstanceHolder getCardLayout() {
    if (this.accountManager.isSignedIn()) {
      if (this.hereData != null) {
        HereManager manager = this.iamhereControllerProvider.a();
        ResultCallback<Place> callback = this.hereData.getPlaceResult();
        // The notification uses the candidate's place, but the page opened below uses whatever
        // place the place presenter holds now, and the two can differ.
        manager.showNotification((callback != null) ? callback.getResult() : null, StatusCode.TWO, EventCode.HERE_CARD_OPEN_PLACE);
        ResultCallback<Place> callbackTwo = this.placeProvider.a().getPlace();
        // Nothing is opened unless the presenter holds a place result that is non-null.
        if (((callbackTwo != null) ? callbackTwo.getResult() : null) != null) {
          PlaceMarkBuilder placeBuilder = callbackTwo.getResult().toBuilder();
          // The reopened page shows a rebuilt place whose isFavorite is forced to false.
          placeBuilder.isFavorite = false;
          Place place = placeBuilder.build();
          PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
          params.placeHolder = new ResultCallback<Place>(null, place, true, true);
          params.headerAction = SheetState.COLLAPSED;
          this.placeProvider.a().showPageAnimated(params, true, null);
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getTitle() {
    HereCandidate hereData = this.hereData;
    // Returns an empty string rather than null, so bound text always gets a value.
    return (hereData != null) ? hereData.getTitle() : "";
  }

  @Override
  public final CharSequence getSubtitle() {
    HereCandidate hereData = this.hereData;
    return (hereData != null) ? hereData.getSubtitle() : "";
  }
}
