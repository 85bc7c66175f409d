package com.google.android.apps.gmm.navigation.ui.freenav.card;

import android.os.Bundle;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.GeoPoint;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.suggest.SuggestSessionHost;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.au.proto.suggest.SuggestRequest;
import com.google.au.proto.suggest.SuggestionFeature;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.directions.mode.TravelMode;
import com.google.maps.routing2.PlaceDetails;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Suggest screen shown from free nav; chosen suggestions and card actions are handed to
 * {@link FreeNavCardActionHandler}.
 */
public class FreeNavCardFragment extends SuggestSessionHost implements CardRuleFactory,
    SuggestEventHandler {

  /**
   * Injected after construction, so these two fields are null until injection has run.
   */
  @Inject public FreeNavCardActionHandler actionHandler;
  @Inject public FreeNavCardProviderFactory cardProviderFactory;

  private FreeNavCardProvider cardProvider;
  /**
   * Public so the creator can set it. It is saved and restored across recreation under the
   * "parent_fragment" key, and findRule needs it to be non-null.
   */
  public BaseFragment parentFragment;

  @Override
  public final void onCreate(@Nullable Bundle savedState) {
    super.onCreate(savedState);
    if (savedState != null) {
      // Restores only when a saved state exists. On a first creation the field keeps whatever the
      // creator assigned.
      parentFragment = (BaseFragment) bundleStore.get(savedState, "parent_fragment");
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    bundleStore.put(outState, "parent_fragment", parentFragment);
  }

  @Override
  @Nullable
  public final CardRule findRule(CardActionProto cardActionProto) {
    FreeNavCardProviderFactory cardProviderFactory = this.cardProviderFactory;
    BaseFragment parentFragment = this.parentFragment;
    // A new provider is built and stored on every call, replacing the previous one. A null
    // parentFragment fails here with an exception naming argument index 2.
    cardProvider = new FreeNavCardProvider(
        FreeNavCardProviderFactory.checkNotNullArgument(cardProviderFactory.activityProvider.get(), 1),
        FreeNavCardProviderFactory.checkNotNullArgument(parentFragment, 2),
        FreeNavCardProviderFactory.checkNotNullArgument(cardProviderFactory.actionHandlerProvider.get(), 3));
    // Returning null when the action does not match lets the caller treat this card action as
    // having no rule from this factory.
    return cardProvider.matches(cardActionProto) ? cardProvider : null;
  }

  @Override
  public final void onTextSuggestionClicked(String s, UserActionEvent userActionEvent) {
    // Clicks are ignored while the host is not active, so a click that arrives after deactivation
    // has no effect.
    if (active) {
      actionHandler.showAddressCard(s);
    }
  }

  @Override
  public final void onSuggestionClicked(AliasSuggestion matchTitle,
      @Nullable AliasSuggestion selectedAlias, UserActionEvent matchActionEvent,
      @Nullable SuggestLogEvent logEvent) {
    if (active) {
      // Null messages are swapped for DEFAULT_INSTANCE values in this method, so the bit tests and
      // field reads below never dereference null.
      SuggestionFeature value =
          matchTitle.feature == null ? SuggestionFeature.DEFAULT_INSTANCE : matchTitle.feature;
      // Without bit 64 of the feature, the nearby request's sessionToken is shown as an address
      // card. With it, the feature's placeDetails goes to showEntityCard, which then chooses
      // between a place card and an address card.
      if ((value.bitField0 & 64) != 64) {
        actionHandler.showAddressCard(
            (value.nearbyRequest == null
                ? NearbySearchRequest.DEFAULT_INSTANCE : value.nearbyRequest).sessionToken);
      } else {
        actionHandler.showEntityCard(parentFragment,
            value.placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : value.placeDetails);
      }
    }
  }

  @Override
  public final void onSuggestionsChanged(AliasSuggestion itemSuggestion,
      List nameItemSuggestion) {}

  @Override
  public final void onSuggestRequest(SuggestRequest request) {}

  @Override
  public final void onQueryTextChanged(String s) {}

  @Override
  public final void onSessionEnded() {}

  @Override
  public final EventCode getEventCode() {
    return EventCode.FREE_NAV_SUGGEST;
  }

  @Override
  protected final MapViewOptions getMapViewOptions() {
    // The route origin's precision number is read as a TravelMode number. An origin of null uses
    // the default GeoPoint.
    GeoPoint origin = routeHolder.getRoute().origin;
    TravelMode t = TravelMode.forNumber(
        (origin == null ? GeoPoint.DEFAULT_INSTANCE : origin).precision);
    // forNumber returns null for numbers that TravelMode does not define, and those fall back to
    // DRIVE.
    if (t == null) {
      t = TravelMode.DRIVE;
    }
    parametersManager.getVectorMapsParameters();
    return MapViewOptions.forTravelModeTraffic(t, false, null);
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }

  @Override
  protected final CardRuleFactory getCardRuleFactory() {
    return this;
  }

  @Override
  protected final SuggestEventHandler getSuggestEventHandler() {
    return this;
  }

  @Override
  public final boolean isAliasSuggestionEnabled() {
    return false;
  }
}
