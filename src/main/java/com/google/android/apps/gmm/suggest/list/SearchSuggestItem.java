/*
 * Shows the current search's query as a row in the suggest list. The constructor picks both icon
 * colors once, from the fixed card type and the night-mode and history flags. setSearchEntity
 * stores the search result and derives hasValidQuery, which drives isSelectable and getHelperText;
 * the flag starts false and only becomes true for a result whose results carry both a name and a
 * query. A click rebuilds the stored request with a logged user action attached and hands it to
 * the lazily obtained search service, together with the result's search context.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.ah.messages.FieldCodes;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestSelectableItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;

import dagger.Lazy;

/**
 * A {@link SuggestSelectableItem} which shows the query of the current search.
 */
public final class SearchSuggestItem implements SuggestSelectableItem {
  /**
   * Card type shared by the color lookups in the constructor and the icon lookup in getIcon.
   */
  private static final int cardTypeId = FieldCodes.SEARCH_SUGGESTION;

  /**
   * Resolved only inside getClickAction, when a click actually starts a search.
   */
  private final Lazy<SearchService> dispatcherProvider;
  private final ColorValue2 primaryIconSpec;
  @f.a.a_2
  private final ColorValue2 secondaryIconSpec;

  /**
   * Null until setSearchEntity is called; getClickAction does nothing while it is null.
   */
  private SearchResult searchEntity;
  private String query;
  public Boolean hasValidQuery = false;

  /**
   * suggestConfig must not be null, since its history flag is read straight away.
   */
  public SearchSuggestItem(
      boolean isNightMode, Lazy<SearchService> serviceProvider,
      SuggestHistoryProvider suggestConfig) {
    dispatcherProvider = serviceProvider;
    boolean isHistory = suggestConfig.isHistory;
    // The primary color tints the drawable in getIcon, while the secondary one is what getIconSpec
    // reports.
    primaryIconSpec = SuggestIconColors.getColorForType(cardTypeId, isNightMode, isHistory);
    secondaryIconSpec = SuggestIconColors.getColorForTypeOrDefault(
        cardTypeId, isNightMode, isHistory);
  }

  @f.a.a_2
  @Override
  public Ue3LoggingParams getParams() {
    // Carries only a client leaf event code and no server ids; a failed validity check below only
    // logs an error, and the params are still returned.
    EventCode eventCode = EventCode.SEARCH_SUGGEST_ITEM;
    ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
    newBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams build = newBuilder.build();
    if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @f.a.a_2
  @Override
  public ColorValue2 getIconSpec() {
    return secondaryIconSpec;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    SearchResult searchResult = searchEntity;
    // Without a stored result there is no request to repeat, so the click does nothing and returns
    // the shared default instance.
    if (searchResult == null) {
      return DefaultInstanceHolder.INSTANCE;
    }
    // Reads back the TripDetails request that produced this search result.
    bk message = (TripDetails) searchResult.requestHolder.getMessage(
        (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
    // Copy the stored request into a fresh builder.
    bl messageBuilder = (bl) message.a(br.e, null);
    messageBuilder.G();
    bk builderInstance = messageBuilder.b_3;
    ds.a.a(builderInstance.getClass()).b(builderInstance, message);
    TripDetailsBuilder tripDetailsBuilder = (TripDetailsBuilder) messageBuilder;

    // A RouteStep with the SEARCH_SUGGEST_ITEM code is nested into a UserActionEvent, which is
    // then nested into the copied request, so the repeated search records which row triggered it.
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);

    RouteStepBuilder routeStepBuilder =
        (RouteStepBuilder) (bl) RouteStep.DEFAULT_INSTANCE.a(br.e, null);

    int eventCode = EventCode.SEARCH_SUGGEST_ITEM.code;

    routeStepBuilder.G();
    RouteStep dest = (RouteStep) routeStepBuilder.b_3;
    dest.flags |= 8;
    dest.eventCode = eventCode;

    userActionEventBuilder.G();
    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
    // Order matters: the route step gets its code before it is built into the event, and the event
    // gets its action info before it is built into the request below.
    userActionEvent.actionInfo = (RouteStep) (bk) routeStepBuilder.L();
    userActionEvent.flags |= 16;

    tripDetailsBuilder.G();
    TripDetails dest2 = (TripDetails) tripDetailsBuilder.b_3;
    dest2.actionEvent = (UserActionEvent) (bk) userActionEventBuilder.L();
    dest2.kind |= 16777216;

    // Besides the action event, the copied request is marked enabled and given rank 0 before it is
    // built.
    tripDetailsBuilder.G();
    TripDetails dest3 = (TripDetails) tripDetailsBuilder.b_3;
    dest3.kind |= 0x80;
    dest3.isEnabled = true;
    tripDetailsBuilder.G();
    TripDetails dest4 = (TripDetails) tripDetailsBuilder.b_3;
    dest4.kind |= 8;
    dest4.rank = 0;

    // Uses the search context of the original result, so only the request changes. The click
    // returns the default instance whether or not a search was started.
    dispatcherProvider.get().startSearch(
        (TripDetails) (bk) tripDetailsBuilder.L(), searchEntity.searchContext);
    return DefaultInstanceHolder.INSTANCE;
  }

  @f.a.a_2
  @Override
  public DrawableValue getIcon() {
    int typeId = cardTypeId;
    // Icon indices are one less than the card type id. A type id of zero has no index and throws a
    // NullPointerException through throw null.
    int i = typeId - 1;
    if (typeId == 0) {
      throw null;
    }

    DrawableValue drawableValue = CardIcons.getIcon(i);
    // A missing icon yields null rather than an untinted drawable.
    return drawableValue == null ? null : AndroidResource.tintedDrawable(drawableValue, primaryIconSpec);
  }

  @f.a.a_2
  @Override
  public Ue3LoggingParams getIconEntity() {
    return null;
  }

  @Override
  public Boolean isPrimary() {
    return false;
  }

  @Override
  public Boolean isPlaceholder() {
    return false;
  }

  @Override
  public Boolean isEditable() {
    return false;
  }

  @Override
  public Boolean isCompact() {
    return false;
  }

  @Override
  public Boolean isActionable() {
    return false;
  }

  @Override
  public Boolean isSelectable() {
    return hasValidQuery;
  }

  @Override
  public DefaultInstanceHolder getLongClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSecondaryClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isRemovable() {
    return false;
  }

  @Override
  public Boolean isInteractive() {
    return false;
  }

  @Override
  public CharSequence getHelperText() {
    // setSearchEntity sets query in the same step that validates it, so while hasValidQuery is
    // true the query is non-null.
    return hasValidQuery ? query : "";
  }

  @Override
  public CharSequence getBadge() {
    return "";
  }

  @f.a.a_2
  @Override
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @f.a.a_2
  @Override
  public Ue3LoggingParams getSecondaryEntity() {
    return null;
  }

  @f.a.a_2
  @Override
  public CharSequence getSecondaryLabel() {
    return null;
  }

  /**
   * A null result clears hasValidQuery. A result whose results are null is still stored, but the
   * previous query and flag are kept. Otherwise both are recomputed: name "a" with query null
   * gives false; name "a" with query "b" gives true.
   */
  public final void setSearchEntity(SearchResult searchResult) {
    this.searchEntity = searchResult;
    if (this.searchEntity == null) {
      this.hasValidQuery = false;
    } else {
      SearchResults searchResults = this.searchEntity.results;
      if (searchResults != null) {
        String str = searchResults.name;
        this.query = searchResults.query;
        Boolean valueOf = Boolean.valueOf(true);
        Boolean valueOf2 = str == null ? Boolean.valueOf(false) : valueOf;
        if (this.query == null) {
          valueOf = Boolean.valueOf(false);
        }
        // Non-short-circuit AND of the two presence flags; the name is only checked for null and
        // is never stored.
        this.hasValidQuery = Boolean.valueOf(valueOf2.booleanValue() & valueOf
            .booleanValue());
      }
    }
  }
}
