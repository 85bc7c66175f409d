/*
 * Backs a search card whose action is chosen once, at construction, by startpageEnabled. When
 * enabled, performAction notifies the home navigator and adds a ControlPosition built from the
 * tracking token to the start page; otherwise it builds a UserActionEvent, optionally tagged with
 * the origin key, and runs a search with the tracking token. Each Lazy dependency is obtained only
 * on the branch that uses it, and both branches return DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.ag.br;
import com.google.ah.messages.ControlPosition;
import com.google.ah.messages.proto.ControlPositionBuilder;
import com.google.ah.messages.proto.StartPageSource;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.ActionInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import dagger.Lazy;

/**
 * Card model that either opens the start page or starts a search when acted on.
 */
public class SearchCardModel implements SearchCard {

  /**
   * Public and non-final, so callers may replace the query or image after construction and the
   * getters return the new values.
   */
  public String query;

  public ImageModel image;

  private final Lazy<SearchService> searchProviderSupplier;

  private final Lazy<StartPageView> startpageProviderSupplier;

  private final HomeStateListener homeNavigator;

  /**
   * Used on both branches: as the ControlPosition token and as the first argument to search.
   */
  private final String trackingToken;

  private final boolean startpageEnabled;

  private final Ue3LoggingParams ue3Params;

  public SearchCardModel(
      Lazy<SearchService> searchProviderSupplier,
      Lazy<StartPageView> startpageProviderSupplier,
      HomeStateListener homeNavigator,
      String query,
      String imageUrl,
      String trackingToken,
      boolean startpageEnabled,
      Ue3LoggingParams ue3Params) {
    this.searchProviderSupplier = searchProviderSupplier;
    this.startpageProviderSupplier = startpageProviderSupplier;
    this.homeNavigator = homeNavigator;
    this.query = query;
    // The image uses FIFE mode with a grey-tinted circle drawable as its placeholder.
    this.image =
        new ImageModel(
            imageUrl,
            FifeImageMode.FIFE,
            AndroidResource.tintedDrawable(R.drawable.ic_qu_fab_circle,
                AndroidResource.cachedColor(R.color.qu_grey_200)), 250, true, null, null);
    this.trackingToken = trackingToken;
    this.startpageEnabled = startpageEnabled;
    this.ue3Params = ue3Params;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public ImageModel getImage() {
    return image;
  }

  @Override
  public DefaultInstanceHolder performAction(@f.a.a_2 String originKey) {
    if (this.startpageEnabled) {
      // The navigator is told first, before the start page is fetched and given the card.
      homeNavigator.onEnter();
      StartPageView startpage = startpageProviderSupplier.get();
      ControlPositionBuilder builder =
          (ControlPositionBuilder) ControlPosition.DEFAULT_INSTANCE.a(br.e, null);
      String token = this.trackingToken;
      builder.G();
      ControlPosition request = (ControlPosition) builder.b_3;
      // A null tracking token throws NullPointerException before anything is added to the start
      // page.
      if (token == null) {
        throw new NullPointerException();
      }
      request.bitField0 |= 1;
      request.token = token;
      int source = StartPageSource.SEARCH_CARD;
      builder.G();
      ControlPosition sourceRequest = (ControlPosition) builder.b_3;
      // As in the explore guide card, the source constant is stored minus one and a zero constant
      // is rejected; the card type here is 21 rather than 18.
      if (source == 0) {
        throw new NullPointerException();
      }
      sourceRequest.bitField0 |= 0x20;
      sourceRequest.source = source - 1;
      builder.G();
      ControlPosition typeRequest = (ControlPosition) builder.b_3;
      typeRequest.bitField0 |= 0x10;
      typeRequest.cardType = 21;
      startpage.addCard((ControlPosition) builder.L());
    } else {
      UserActionEventBuilder userActionEvent =
          (UserActionEventBuilder) UserActionEvent.defaultInstance.a(br.e, null);
      // With no origin key the event carries only the duration field; with one, the key is stored
      // both as the session id and as the key of a nested ActionInfo.
      if (originKey != null) {
        userActionEvent.G();
        UserActionEvent userActionEventMessage = (UserActionEvent) userActionEvent.b_3;
        if (originKey == null) {
          throw new NullPointerException();
        }
        userActionEventMessage.bitField0 |= 2;
        userActionEventMessage.sessionId = originKey;
        ActionInfoBuilder actionInfoBuilder =
            (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.a(br.e, null);
        actionInfoBuilder.G();
        ActionInfo actionInfo = (ActionInfo) actionInfoBuilder.b_3;
        if (originKey == null) {
          throw new NullPointerException();
        }
        actionInfo.bitField0 |= 4;
        actionInfo.key = originKey;
        ActionInfo actionInfoProto = (ActionInfo) actionInfoBuilder.L();

        userActionEvent.G();
        userActionEventMessage = (UserActionEvent) userActionEvent.b_3;
        // The built ActionInfo is attached as clientInfo together with its bit in bitField0.
        if (actionInfoProto == null) {
          throw new NullPointerException();
        } else {
          userActionEventMessage.clientInfo = actionInfoProto;
          userActionEventMessage.bitField0 |= 0x40000;
        }
      }

      // The duration field is set on every event, whether or not an origin key was given.
      int durationMs = com.google.common.logging.y.R.dU;
      userActionEvent.G();
      UserActionEvent userActionEventMessage = (UserActionEvent) userActionEvent.b_3;
      userActionEventMessage.bitField0 |= 0x40;
      userActionEventMessage.durationMs = durationMs;

      // The search receives the tracking token, not the query field, along with the finished
      // event.
      searchProviderSupplier.get().search(trackingToken,
          (UserActionEvent) userActionEvent.L());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
